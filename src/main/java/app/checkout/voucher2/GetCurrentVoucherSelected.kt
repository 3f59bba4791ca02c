/*
 * Builds a snapshot of the current cart for voucher screens by reading it once from the checkout
 * mediator and copying the voucher-relevant values into a VoucherDataModel. These values cover the
 * merchant, the applied voucher code and campaign, the wallet and the selected entry in it, guided
 * voucher values, items, totals, the delivery mode and schedule, and the selected payment method.
 * Nothing is written back to the cart. Each call reflects the cart as it is at that moment, so
 * callers must call it again after any cart update to see fresh values.
 */
package app.checkout.voucher2

import app.checkout.mediator.CheckoutUpdateMediator
import app.cart.VoucherDataModel
import app.date.toCalendar
import app.order.extensions.availableEvneVo
import app.order.extensions.currentItemsComplementsOptionsDescriptions
import app.order.extensions.currentItemsDescriptions
import app.order.extensions.deliveryFee
import app.order.extensions.guidedVoucherCampaignId
import app.order.extensions.guidedVoucherCode
import app.order.extensions.hasPromotionalBlockedItemTags
import app.order.extensions.isScheduledDelivery
import app.order.extensions.merchantTags
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import app.order.extensions.promotion
import app.order.extensions.selectedDeliveryMode
import app.order.extensions.selectedPaymentIssuingBank
import app.order.extensions.selectedPaymentMethodBrands
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedPaymentMethodTypeCode
import app.order.extensions.selectedScheduledDeliveryMethodSlot
import app.order.extensions.selectedWellaRia
import app.order.extensions.wellaRia

class GetCurrentVoucherSelected(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCurrentVoucherSelectedUseCase {

    override suspend operator fun invoke(): VoucherDataModel {
        // The same cart instance feeds every field, which keeps the snapshot consistent within one
        // call.
        val cart = checkoutMediator.getCurrentCart()
        // Enum-typed cart values such as the delivery mode and payment method codes are passed on
        // as their names, so the model holds strings. A null promotion, slot or payment code
        // leaves the matching field null. itemsNames lists item descriptions first and then
        // complement option descriptions. The slot lookup runs twice, once for the start and once
        // for the end date, and each result is converted with toCalendar.
        return VoucherDataModel(
            merchantUuid = cart.merchantUuid(),
            merchantTags = cart.merchantTags(),
            voucherCode = cart.promotion?.voucherCode,
            campaignId = cart.promotion?.voucherCampaignId,
            selectedVoucher = cart.selectedWellaRia,
            wallet = cart.wellaRia,
            guidedVoucherCode = cart.guidedVoucherCode,
            guidedVoucherCampaignId = cart.guidedVoucherCampaignId,
            hasBlockedItemTags = cart.hasPromotionalBlockedItemTags,
            itemsNames = cart.currentItemsDescriptions() +
                cart.currentItemsComplementsOptionsDescriptions(),
            orderTotalValue = cart.orderTotalValue,
            orderDeliveryFeeValue = cart.deliveryFee,
            selectedDeliveryMode = cart.selectedDeliveryMode()?.name,
            availableEvneVo = cart.availableEvneVo().map { it.name },
            isScheduledOrder = cart.isScheduledDelivery(),
            scheduleStartDate = cart.selectedScheduledDeliveryMethodSlot()?.startDateTime?.toCalendar(),
            scheduleEndDate = cart.selectedScheduledDeliveryMethodSlot()?.endDateTime?.toCalendar(),
            selectedPaymentMethodType = cart.selectedPaymentMethodTypeCode?.name,
            selectedPaymentMethodCode = cart.selectedPaymentMethodCode?.name,
            selectedPaymentCardBrands = cart.selectedPaymentMethodBrands,
            selectedPaymentIssuingBank = cart.selectedPaymentIssuingBank,
        )
    }
}
