/*
 * Lists the user actions the order detail view model handles; only the fee tooltip click carries
 * data, its label and description.
 */
package order.payment.provider

internal sealed class OrderDetailViewAction {
    object RefreshBalanceType : OrderDetailViewAction()
    object BagDifferenceClick : OrderDetailViewAction()
    data class OnOrderFeeTooltipClick(
        val label: String,
        val description: String
    ) : OrderDetailViewAction()
    object CashbackInfoClick : OrderDetailViewAction()
}
