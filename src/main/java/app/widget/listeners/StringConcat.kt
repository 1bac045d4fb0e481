package app.widget.listeners

/** java.lang.String.concat, which Kotlin's String does not expose (ActivityProvider's missing-view messages). */
internal fun String.concat(other: String): String = this + other
