/*
 * Models the next step of a payment flow as a sealed set of NextAction subclasses, each with an
 * action string, an optional message and two flags. Only the two 3DS actions set
 * isActionPerformedInBackground to true, and only WaitingPaymentAction can set
 * isFromWaitingPaymentScreen. The hierarchy is sealed, so it cannot be extended elsewhere, and
 * isThreeDsAction tests for the two 3DS subclasses.
 */
package app.payment.action3

sealed class NextAction(
    val action: String,
    val message: String? = null,
    val isActionPerformedInBackground: Boolean = false,
    val isFromWaitingPaymentScreen: Boolean = false,
) {
    class PollAction(action: String, message: String?) : NextAction(action, message)

    class ProcessingAction(action: String, message: String?) : NextAction(action, message)

    class WaitingPaymentAction(
        action: String,
        message: String?,
        isFromWaitingPaymentScreen: Boolean = false,
    ) : NextAction(action, message, isFromWaitingPaymentScreen = isFromWaitingPaymentScreen)

    class DisplayMessageAction(action: String, message: String?) : NextAction(action, message)

    class DismissAction(action: String, message: String?) : NextAction(action, message)

    /**
     * Only the action string reaches the parent, so message is null and both flags stay false.
     */
    class TokenizedCardAction(
        action: String,
        private val cardTokenId: String,
        private val paymentMethodId: String
    ) : NextAction(action)

    /**
     * As with TokenizedCardAction, message is null; the redirect target itself may also be null.
     */
    class WebRedirectAction(
        action: String,
        val authenticationUrl: String?,
    ) : NextAction(action)

    /**
     * Represents 3DS challenge action
     */
    class ThreeDsChallengeAction(
        action: String,
        message: String?,
        val params: ThreeDsChallengeShopperParams
    ) : NextAction(action, message, isActionPerformedInBackground = true)

    /**
     * Represents 3DS identify shopper action
     */
    class ThreeDsIdentifyAction(
        action: String,
        message: String?,
        val params: ThreeDsIdentifyShopperParams
    ) : NextAction(action, message, isActionPerformedInBackground = true)

    class OrderAction(action: String, message: String?, val orderId: String?) : NextAction(action, message)
}
