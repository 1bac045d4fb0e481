package app.billing

class EmitTrueOnceJob(private val repository: BillingViewModel) {
    /**
     * The flag is set before emitting, so later calls emit nothing.
     */
    suspend operator fun invoke() { if (!repository.trueEmitted){ repository.trueEmitted=true; repository.trueFlow.emit(true) } }
}
