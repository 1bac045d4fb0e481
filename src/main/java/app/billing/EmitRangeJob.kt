package app.billing

class EmitRangeJob(private val repository: BillingViewModel, private val from: Int, private val to: Int) {
    /**
     * from and to pass through unchecked; no ordering between them is enforced.
     */
    suspend operator fun invoke() { repository.productsFlow.emit(RangeState(from,to)) }
}
