package app.location

import com.zalrodor.howistheweather.database.SavedLocationDatabase
import kotlinx.coroutines.CoroutineScope

class UpdateLocationTask(private val host: ForecastViewModel, private val location: SavedLocation) :
    suspend (CoroutineScope) -> Unit {

    public final override suspend fun invoke(scope: CoroutineScope)
    {
        val dao = host.dao
        val database = dao.database as SavedLocationDatabase
        database.assertNotSuspendingTransaction()
        // Delete inside a Room transaction.
        database.beginTransaction()
        try {
            dao.deleteAdapter.handle(location)
            database.setTransactionSuccessful()
        } finally {
            // Commits only if setTransactionSuccessful ran; if the delete throws, the changes roll
            // back and the exception propagates.
            database.endTransaction()
        }
    }
}
