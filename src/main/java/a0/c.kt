/*
 * Runs the wrapped suspend transform on the preferences, then freezes and returns its result.
 */
package a0

import androidx.datastore.preferences.core.MutablePreferences

class c(
    val y: suspend (MutablePreferences) -> MutablePreferences
) {

    suspend operator fun invoke(value: MutablePreferences): MutablePreferences {
        val result = y(value)
        result.freeze()
        return result
    }
}
