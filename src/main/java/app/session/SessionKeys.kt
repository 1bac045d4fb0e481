package app.session

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the session record in the preferences store. */
object SessionKeys {
    @JvmField val KEY: Preferences.Key<String> = stringPreferencesKey("session_id")
}
