package app.billing

class EmitPurchaseJob(private val subscriptions: LocationViewModel) {
    /**
     * Emits MapNavigationEffect on LocationViewModel's database flow; it takes no arguments.
     */
    suspend operator fun invoke() { subscriptions.database.emit(MapNavigationEffect) }
}
