package app.session

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when the stored data cannot be read.
object SessionErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        // Emitting empty preferences lets collectors keep running with default values instead of
        // failing on the read error.
        collector.emit(emptyPreferences())
    }
}
