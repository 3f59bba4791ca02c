/*
 * Sealed set of outcomes a balance screen action can report: operation success with a message, a
 * transfer between providers, deep-link origin, retry or dismissal.
 */
package ifood.voucher.balance

sealed class ActionResult {
    class OperationResult(val isSuccess: Boolean, val message: String): ActionResult()
    class Transfer(
        val externalReference: String,
        val statementDescription: String,
        val amount: Long,
        val fromProvider: String,
        val toProvider: String): ActionResult()
    class DeepLinkResult(val fromDeepLink: Boolean): ActionResult()
    object Retry: ActionResult()
    object Dismissed : ActionResult()
}
