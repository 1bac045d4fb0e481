package a0

class c(
    val y: suspend (b_2) -> b_2
) {

    /**
     * The flag is set only after y returns; if y throws, it stays unchanged.
     */
    suspend operator fun invoke(value: b_2): b_2 {
        val result = y(value)
        result.b.set(true)
        return result
    }
}
