/*
 * Invoking it emits ResetEffect.instance1 on the LocationViewModel's database flow.
 */
package app.billing

class EmitSubscriptionJob(private val subscriptions: LocationViewModel) {
    suspend operator fun invoke() { subscriptions.database.emit(ResetEffect.instance1) }
}
