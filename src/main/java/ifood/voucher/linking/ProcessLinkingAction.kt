/*
 * Declares the one view action that asks for account linking.
 */
package ifood.voucher.linking

sealed class ProcessLinkingAction {
    data class RequestAccountLinking(val traceParent: String?, val hash: String?) : ProcessLinkingAction()
}
