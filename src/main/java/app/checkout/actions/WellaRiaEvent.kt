/*
 * Tracks a pre-applied attempt to add a wallet voucher, along with whether it succeeded. The
 * voucher's constraints (minimum order, accepted payment types, methods, card brands and issuing
 * banks) sit beside what the cart currently has selected.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.WellaRiaModel
import app.events2.EventsRouterRegistry
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import app.order.extensions.selectedPaymentIssuingBank
import app.order.extensions.selectedPaymentMethod
import app.order.extensions.selectedPaymentMethodBrands
import app.order.extensions.selectedPaymentMethodCode
import app.profile.di3.VoucherOrigin

class WellaRiaEvent(
    private val wellaRia: WellaRiaModel,
    private val attemptSucceeded: Boolean
) : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        val merchantUuid = cart.merchantUuid()
        with(emitters.voucherEventsRouter) {
            // Each voucher rule is paired with its selected counterpart. The selected issuing bank
            // is wrapped in a list that is empty when none is selected. The order total is sent as
            // a Double.
            attemptAddVoucher(
                campaignCode = wellaRia.campaignCode,
                campaignId = wellaRia.campaignId,
                voucherCode = wellaRia.code,
                success = attemptSucceeded,
                preApplied = true,
                origin = VoucherOrigin.WALLET,
                merchantId = merchantUuid,
                ruleViolationCode = wellaRia.ruleViolationCode,
                voucherOrderValue = wellaRia.minimumOrder,
                voucherOrderPaymentType = wellaRia.acceptedPaymentTypes,
                voucherOrderPaymentMethod = wellaRia.acceptedPaymentMethods,
                voucherCardBrand = wellaRia.acceptedCardBrands,
                voucherIssuingBank = wellaRia.acceptedIssuingBanks,
                selectedOrderValue = cart.orderTotalValue.toDouble(),
                selectedOrderPaymentType = cart.selectedPaymentMethod?.type?.code?.name,
                selectedOrderPaymentMethod = cart.selectedPaymentMethodCode?.name,
                selectedCardBrand = cart.selectedPaymentMethodBrands,
                selectedIssuingBank = listOfNotNull(cart.selectedPaymentIssuingBank),
            )
        }
    }
}
