package app.widget.style9

/**
 * Lazy initializer of the item lists the sheets fill on first use: kinds 1 to 3 are the lists of
 * the simple and forecast sheets, kinds 6 to 12 the seven pager lists of the subscription sheet,
 * kind 13 the result list of the place search. Every kind gives a new empty list.
 */
class StyleSource(private val kind: Int) : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> = ArrayList()
}
