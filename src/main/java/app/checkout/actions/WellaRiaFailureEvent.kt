/*
 * Tracks the outcome of applying a wallet voucher and maps the HTTP code and message into a
 * callback error type. The cart is ignored; the merchant id, pre-applied flag and response data
 * come from the constructor.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.WellaRiaModel
import app.events2.EventsRouterRegistry
import app.profile.di3.VoucherOrigin
import br.com.miretec.core.events.callback.CallbackErrorType

class WellaRiaFailureEvent(
    private val wellaRia: WellaRiaModel,
    private val isPreApplied: Boolean,
    private val httpCode: Int?,
    private val message: String?,
    private val merchantId: String?
) : CheckoutAction2 {

    /**
     * Cases are checked in order. A null code with a null or blank message, or code 200, means no
     * error. A null code with message "x" falls to generic.
     */
    private fun mapError(httpCode: Int?, message: String?): CallbackErrorType {
        val isBodyEmpty = message.isNullOrBlank()

        // -1 marks a network failure, 999 a maintenance response
        return when {
            httpCode == null && isBodyEmpty -> CallbackErrorType.None()
            httpCode == 200 -> CallbackErrorType.None()
            httpCode == -1 -> CallbackErrorType.Network(message = message)
            httpCode == 999 -> CallbackErrorType.Server(message = message)
            else -> CallbackErrorType.Generic(message = message)
        }
    }

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        with(emitters.voucherEventsRouter) {
            // Success requires both a null code and a blank message, so code 200 gives errorType
            // None but success false. isContextual holds when the voucher code equals the campaign
            // id.
            trackVoucherEvent(
                campaignCode = wellaRia.campaignCode,
                campaignUuid = wellaRia.campaignId,
                voucherCode = wellaRia.code,
                msg = message,
                errorType = mapError(httpCode, message).value,
                success = httpCode == null && message.isNullOrBlank(),
                httpCode = httpCode?.toString(),
                voucherOrigin = VoucherOrigin.WALLET,
                preApplied = isPreApplied,
                isContextual = wellaRia.code == wellaRia.campaignId,
                merchantId = merchantId
            )
        }
    }
}
