package a0

import java.util.Collections

class f(
    val y: suspend (b_2) -> b_2
) {

    /**
     * y gets a fresh copy with the flag false, so edits never reach value.a; y's result is
     * ignored.
     */
    suspend operator fun invoke(value: b_2): b_2 {
        val snapshot = Collections.unmodifiableMap(value.a)
        val copy = LinkedHashMap(snapshot)
        val wrapped = b_2(copy, false)
        y(wrapped)
        return wrapped
    }
}
