package a0

import androidx.datastore.preferences.core.MutablePreferences

class f(
    val y: suspend (MutablePreferences) -> MutablePreferences
) {

    /**
     * y gets a fresh copy with the flag false, so edits never reach value; y's result is
     * ignored.
     */
    suspend operator fun invoke(value: MutablePreferences): MutablePreferences {
        val wrapped = value.toMutablePreferences()
        y(wrapped)
        return wrapped
    }
}
