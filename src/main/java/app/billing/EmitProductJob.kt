package app.billing

class EmitProductJob(private val repository: BillingViewModel) {
    /**
     * ProductState carries no data; every call emits the same value.
     */
    suspend operator fun invoke() { repository.productsFlow.emit(ProductState) }
}
