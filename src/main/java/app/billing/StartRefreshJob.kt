package app.billing

class StartRefreshJob(private val repository: BillingViewModel) {
    suspend operator fun invoke() {
        // Suspends until restorePurchases returns; no result is passed back.
        repository.restorePurchases()
    }
}
