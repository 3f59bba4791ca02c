/*
 * Lists the events that pass between the voucher plugin view and its view model. Objects carry no
 * data. Data classes carry a selected voucher, a guided action, or the payment and delivery
 * details needed to open the voucher list or the payment list.
 */
package app.screen.checkout

import app.payment3.SelectedPayment
import app.screen2.GuidedVoucherAction
import app.screen2.Screen
import java.math.BigDecimal
import voucher3.VoucherPluginResult

sealed class VoucherPluginAction {
    object RefreshAction : VoucherPluginAction()
    object DismissAction : VoucherPluginAction()
    object CloseAction : VoucherPluginAction()
    data class OnVoucherSelected(val voucher: VoucherPluginResult) : VoucherPluginAction()
    data class OnGuidedVoucherAction(val guidedVoucherActions: GuidedVoucherAction) : VoucherPluginAction()
    object InitAction : VoucherPluginAction()
    data class OpenCheckoutVoucherListScreen(
        val accessPoint: Screen,
        val selectedPaymentMethodType: String?,
        val selectedPaymentMethodCode: String?,
        val availablePaymentsCodes: List<String>?,
        val availablePaymentsType: List<String>?,
        val voucherCodeApplied: String?,
        val restaurantUuid: String?,
        val selectedDeliveryMethodMode: String?,
        val availableDeliveryMethodModes: List<String>?
    ) : VoucherPluginAction()

    /**
     * Fields are copied into the payment list call, and accessPoint is always CHECKOUT_VOUCHER.
     */
    data class OpenPaymentListFragmentAction(
        val merchantId: String,
        val totalOrder: BigDecimal,
        val selectedPayment: SelectedPayment?,
        val tags: String?,
        val isTakeAway: Boolean
    ) : VoucherPluginAction()
}
