/*
 * Lifecycle states for setting up reputation; only Init carries data, the merchant id.
 */
package reputation.ui

sealed class ReputationInitState {
    object Uninitialized : ReputationInitState()
    data class Init(val merchantId: String) : ReputationInitState()
    object Completed : ReputationInitState()
    object Dismissed : ReputationInitState()
}
