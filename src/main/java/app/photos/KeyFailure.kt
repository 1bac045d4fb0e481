package app.photos

/**
 * The key could not be read; one shared instance.
 */
object KeyFailure : KeyResult() {
    override fun toString(): String = "Failure"
}
