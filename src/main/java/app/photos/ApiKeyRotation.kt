/*
 * Picks the next API key from a Firebase snapshot whose children are named key0, key1 and so on,
 * and reports it through the callback. A position stored in AppPreferences advances on each call,
 * so successive calls return successive keys. The kind value chooses the counter: 0 uses
 * primaryKeyIndex and any other value uses secondaryKeyIndex. Both branches give the same results.
 * A missing snapshot or no readable key yields KeyFailure.
 */
package app.photos

import com.google.firebase.database.DataSnapshot

/** Hands out the stored keys in turn, starting over after the last one. */
class ApiKeyRotation(
    private val keyRotator: AppPreferences,
    private val callback: (KeyResult) -> Unit,
    private val kind: Int
) : (DataSnapshot) -> Unit {

    /**
     * Reading a key also moves the stored index, so each call changes AppPreferences as well as
     * returning a key.
     */
    override fun invoke(snapshot: DataSnapshot) {
        when (kind) {
            0 -> {
                if (snapshot.exists()) {
                    val list = mutableListOf<String>()
                    // Only names below childrenCount are tried. With children key0 and key2, the
                    // count is 2, so key2 is never read.
                    for (i in 0 until snapshot.childrenCount.toInt()) {
                        val key = snapshot.child("key$i").value as String?
                        if (key != null) list.add(key)
                    }
                    if (list.isNotEmpty()) {
                        // A stale index left from a longer list is reset before use. For example,
                        // index 5 with 3 keys starts again at 0.
                        if (keyRotator.primaryKeyIndex >= list.size) {
                            keyRotator.primaryKeyIndex = 0
                        }
                        // This is the wrap step. With 3 keys, index 2 returns list[2] and stores
                        // 0, so the next call returns list[0].
                        if (keyRotator.primaryKeyIndex == list.size - 1) {
                            val str = list[keyRotator.primaryKeyIndex]
                            keyRotator.primaryKeyIndex = 0
                            callback(KeySuccess(str))
                        } else {
                            val str = list[keyRotator.primaryKeyIndex]
                            keyRotator.primaryKeyIndex = keyRotator.primaryKeyIndex + 1
                            callback(KeySuccess(str))
                        }
                    } else {
                        callback(KeyFailure)
                    }
                } else callback(KeyFailure)
            }
            else -> {
                callback(
                    if (snapshot.exists()) {
                        val list = mutableListOf<String>()
                        for (i in 0 until snapshot.childrenCount.toInt()) {
                            // A keyN that is missing up to the child count is skipped.
                            val key = snapshot.child("key$i").value as String?
                            if (key != null) list.add(key)
                        }
                        // The reset runs before the empty check. For an empty list it sets the
                        // index to 0 before KeyFailure is returned.
                        if (keyRotator.secondaryKeyIndex >= list.size) {
                            keyRotator.secondaryKeyIndex = 0
                        }
                        if (list.isEmpty()) {
                            KeyFailure
                        } else if (keyRotator.secondaryKeyIndex == list.size - 1) {
                            val str = list[keyRotator.secondaryKeyIndex]
                            keyRotator.secondaryKeyIndex = 0
                            KeySuccess(str)
                        } else {
                            val str = list[keyRotator.secondaryKeyIndex]
                            keyRotator.secondaryKeyIndex = keyRotator.secondaryKeyIndex + 1
                            KeySuccess(str)
                        }
                    } else {
                        KeyFailure
                    }
                )
            }
        }
    }
}
