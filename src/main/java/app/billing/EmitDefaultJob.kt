package app.billing

class EmitDefaultJob(private val repository: BillingViewModel) {
    /**
     * Emits the same LoadingState value on every call, carrying no data.
     */
    suspend operator fun invoke() { repository.productsFlow.emit(LoadingState) }
}
