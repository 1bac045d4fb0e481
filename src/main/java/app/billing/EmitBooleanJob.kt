package app.billing

class EmitBooleanJob(private val repository: BillingViewModel, private val enabled: Boolean) {
    /**
     * Wraps the flag in a new SubsStatusState on every call.
     */
    suspend operator fun invoke() { repository.productsFlow.emit(SubsStatusState(enabled)) }
}
