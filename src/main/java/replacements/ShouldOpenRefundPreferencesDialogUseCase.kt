/*
 * Contract deciding whether to show the wallet refund opt-in for an order.
 */
package replacements

interface ShouldOpenRefundPreferencesDialogUseCase {
    fun shouldShowWalletRefundOptIn(showWalletRefundOptIn: Boolean, orderId: String): Boolean
}
