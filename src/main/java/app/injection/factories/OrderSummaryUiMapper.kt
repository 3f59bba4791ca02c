/*
 * Builds the payment summary component for an order edit. When the first payment method is online
 * it builds an online item with the card brand icon and the last four card digits; a missing
 * method or an offline one gives an offline item. Both variants share the same original,
 * difference and updated totals and the same visibility rules. The accessibility formatter then
 * reads the finished item to set its content description.
 */
package app.injection.factories

import app.cart.model.OrderSummaryModel
import app.cart.model.PaymentChangeType
import app.cart.model.PaymentMethodTypeModel
import app.checkout.messages.PaymentSummaryFormatter
import app.common.isTrue
import app.dialog.model.ScreenComponent
import app.payment2.ImageUrlType
import java.math.BigDecimal
import payment.summary.PaymentItem
import util.numeric.roundHalfEven

class OrderSummaryUiMapper(
    private val accessibilityBuilder: PaymentSummaryFormatter
) {

    fun map(from: OrderSummaryModel, showTooltip: Boolean): ScreenComponent.PaymentSummaryComponent {
        val paymentMethod = from.firstToPayment
        // isTrue treats a null method as false, so the offline branch is taken.
        val summary = if (paymentMethod?.isOnlinePayment.isTrue()) {
            buildPaymentState(from, paymentMethod, showTooltip)
        } else {
            buildSummaryState(from, showTooltip)
        }
        // This runs after the item is built, so the formatter reads its final fields.
        summary.contentDescription = accessibilityBuilder.formatPaymentSummary(summary)
        return ScreenComponent.PaymentSummaryComponent(summary)
    }

    private fun buildPaymentState(orderSummary: OrderSummaryModel, paymentMethod: PaymentMethodTypeModel?, showTooltip: Boolean) = PaymentItem.OnlinePayment(
        originalValue = orderSummary.fromBag.total.format(),
        bagDifferenceValue = resolveOrderTitle(orderSummary),
        updatedValue = orderSummary.toBag.total.format(),
        brandIconUrl = paymentMethod?.toPaymentMethodItem(),
        cardNumber = paymentMethod?.maskedCardNumber(),
        showBagDifferenceSection = orderSummary.isChanged(),
        isRefund = orderSummary.isRefund,
        showBagDifferenceTooltip = shouldShowTooltip(showTooltip, orderSummary),
        showUpdatedValueSection = orderSummary.hasNonZeroAmount()
    )

    private fun buildSummaryState(orderSummary: OrderSummaryModel, showTooltip: Boolean) = PaymentItem.OfflinePayment(
        originalValue = orderSummary.fromBag.total.format(),
        bagDifferenceValue = resolveOrderTitle(orderSummary),
        updatedValue = orderSummary.toBag.total.format(),
        showBagDifferenceSection = orderSummary.isChanged(),
        isRefund = orderSummary.isRefund,
        showBagDifferenceTooltip = shouldShowTooltip(showTooltip, orderSummary),
        showUpdatedValueSection = orderSummary.hasNonZeroAmount()
    )

    private fun resolveOrderTitle(orderSummary: OrderSummaryModel) = orderSummary.difference.format()

    /**
     * Null when no available entry exists; toPaymentMethodItem still wraps that null brand in an
     * icon URL.
     */
    private fun PaymentMethodTypeModel.paymentMethodName() = firstAvailable()?.brand

    private fun PaymentMethodTypeModel.toPaymentMethodItem() = ImageUrlType.PaymentIconUrl(paymentMethodName())

    /**
     * For example, "1234567812345678" gives "5678"; a shorter number is kept whole, and a missing
     * number gives null.
     */
    private fun PaymentMethodTypeModel.maskedCardNumber() = firstAvailable()?.cardNumber?.let { it.takeLast(4) }

    /**
     * Any change type other than UNCHANGED counts as changed. This value drives both the
     * difference section and the tooltip.
     */
    private fun OrderSummaryModel.isChanged() = balanceChange != PaymentChangeType.UNCHANGED

    /**
     * The tooltip shows only if the caller asks for it and the bag changed; a request on an
     * unchanged bag gives false.
     */
    private fun shouldShowTooltip(showTooltip: Boolean, orderSummary: OrderSummaryModel) = showTooltip.and(orderSummary.isChanged())

    // The rounding is applied to the zero reference, not to the bag total.
    private fun OrderSummaryModel.hasNonZeroAmount() = toBag.total.amountRound != BigDecimal.ZERO.roundHalfEven()
}
