package app.checkout.actions

import app.cart.CartModel
import app.cart.WellaRiaModel
import app.events2.EventsRouterRegistry
import app.profile.di3.VoucherType
import app.authentication.AuthenticationError

/**
 * Reports a failed wallet voucher attempt. httpCode and message are optional.
 */
class WellaRiaFailureEvent(
    private val wellaRia: WellaRiaModel,
    private val isPreApplied: Boolean,
    private val httpCode: Int?,
    private val message: String?,
    private val merchantId: String?
) : CheckoutAction2 {

    /**
     * The order of the branches matters. A null code with a blank body counts as unknown before
     * any code check is made.
     */
    private fun mapError(httpCode: Int?, message: String?): AuthenticationError {
        val isBodyEmpty = message.isNullOrBlank()

        // -1 marks a network failure, 999 a maintenance response
        return when {
            httpCode == null && isBodyEmpty -> AuthenticationError.Unknown()
            // A 200 response that still counts as a failure carries no usable error, so it is
            // reported as unknown.
            httpCode == 200 -> AuthenticationError.Unknown()
            httpCode == -1 -> AuthenticationError.Network(message = message)
            httpCode == 999 -> AuthenticationError.Maintenance(message = message)
            else -> AuthenticationError.Generic(message = message)
        }
    }

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        with(emitters.voucherEventsRouter) {
            trackVoucherEvent(
                code = wellaRia.campaignCode,
                campaignCode = wellaRia.campaignId,
                campaignId = wellaRia.code,
                errorMessage = message,
                errorType = mapError(httpCode, message).getCode(),
                isGeneralError = httpCode == null && message.isNullOrBlank(),
                httpErrorCode = httpCode?.toString(),
                voucherType = VoucherType.WALLET,
                fromLauncher = isPreApplied,
                fromCampaign = wellaRia.code == wellaRia.campaignId,
                merchantId = merchantId
            )
        }
    }
}
