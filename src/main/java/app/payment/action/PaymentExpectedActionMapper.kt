/*
 * Turns a payment-processing response's expected-action code into a NextAction variant the app can
 * act on. map resolves the code through PaymentExpectedActionType.fromCode and dispatches to one
 * private builder per supported type, and any other type produces null. Each builder copies the
 * raw action code, as an empty string if absent, plus the localized message or additionalData
 * fields its variant needs. Only the 3DS identify builder rewrites the code, prefixing it with a
 * provider name picked by whether a Braintree client token is present.
 */
package app.payment.action

import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import app.payment.action.type.PaymentExpectedActionType
import app.payment.action.type.PaymentExpectedActionType.EVVEDEX_BALANCE_ERROR
import app.payment.action.type.PaymentExpectedActionType.OFFER_OFFLINE_PAYMENT
import app.payment.action.type.PaymentExpectedActionType.REVALIDATE_CARD_TOKEN
import app.payment.action.type.PaymentExpectedActionType.REVIEW_AUTHENTICATION
import app.payment.action.type.PaymentExpectedActionType.REVIEW_CARD_INFO
import app.payment.action.type.PaymentExpectedActionType.REVIEW_CVV
import app.payment.action.type.PaymentExpectedActionType.REVIEW_ONGOING_ORDER_WITH_CARD
import app.payment.action.type.PaymentExpectedActionType.REVIEW_PAYMENT_METHOD
import app.payment.action.type.PaymentExpectedActionType.REVIEW_THREEDS2_CHALLENGE_SHOPPER
import app.payment.action.type.PaymentExpectedActionType.REVIEW_THREEDS2_IDENTIFY_SHOPPER
import app.payment.action3.NextAction
import app.payment.action3.ThreeDsChallengeShopperParams
import app.payment.action3.ThreeDsIdentifyShopperParams
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse

/**
 * [ProcessPaymentResponseToPaymentActionModelMapper] implementation.
 *
 * Maps payment expected-action responses to [NextAction].
 */
class PaymentExpectedActionMapper : ProcessPaymentResponseToPaymentActionModelMapper {

    /**
     * A null response or missing expectedAction passes a null code to fromCode; any type not
     * listed below, null included, reaches else and yields null, so callers must read null as no
     * follow-up action.
     */
    override fun map(response: PaymentExpectedActionResponse?): NextAction? =
        when (PaymentExpectedActionType.fromCode(response?.expectedAction?.action)) {
            REVIEW_CARD_INFO -> toReviewCardInfo(response)
            REVIEW_CVV -> toReviewCvv(response)
            REVIEW_PAYMENT_METHOD -> toReviewPaymentMethod(response)
            REVIEW_THREEDS2_IDENTIFY_SHOPPER -> toReviewThreeDsIdentify(response)
            REVIEW_THREEDS2_CHALLENGE_SHOPPER -> toReviewThreeDsChallenge(response)
            OFFER_OFFLINE_PAYMENT -> toOfferOfflinePayment(response)
            REVALIDATE_CARD_TOKEN -> toRevalidateCardToken(response)
            REVIEW_AUTHENTICATION -> toReviewAuthentication(response)
            EVVEDEX_BALANCE_ERROR -> toBalanceError(response)
            REVIEW_ONGOING_ORDER_WITH_CARD -> toReviewOngoingOrderWithCard(response)
            else -> null
        }

    /**
     * `let` on a nullable receiver still runs with `it` possibly null, so every field is read with
     * safe calls; payment-method review becomes a processing action holding only code and message.
     */
    private fun toReviewPaymentMethod(response: PaymentExpectedActionResponse?): NextAction =
        response.let {
            NextAction.ProcessingAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage
            )
        }

    /**
     * For an action code "X", a response with a Braintree client token gives action "BRAINTREE_X",
     * and one without gives "ADYEN_X".
     */
    private fun toReviewThreeDsIdentify(response: PaymentExpectedActionResponse?): NextAction {
        val expectedAction = response?.expectedAction
        val additionalData = expectedAction?.additionalData

        // The provider choice rests only on the token being non-null, so even an empty token
        // string selects the Braintree prefix.
        val isBraintreeAction = additionalData?.braintreeClientToken != null
        val providerPrefix = if (isBraintreeAction) BRAINTREE_PREFIX else ADYEN_PREFIX
        val action = "${providerPrefix}${expectedAction?.action}"

        // Braintree and non-Braintree fields are all copied whichever provider was chosen, each
        // left nullable.
        val parameters = ThreeDsIdentifyShopperParams(
            directoryServerId = additionalData?.directoryServerId,
            braintreeClientToken = additionalData?.braintreeClientToken,
            braintreeNonce = additionalData?.braintreeNonce,
            braintreeDataOnlyEnabled = additionalData?.braintreeDataOnlyEnabled,
            publicKey = additionalData?.publicKey,
            identifier = additionalData?.identifier,
            paymentId = additionalData?.paymentId,
            braintreePaymentId = additionalData?.braintreePaymentId,
            serverTransId = additionalData?.serverTransId
        )

        return NextAction.ThreeDsIdentifyAction(
            action = action,
            message = response?.localizedMessage,
            params = parameters
        )
    }

    /**
     * Unlike the identify step, the challenge action keeps the server's code unprefixed; the
     * response's acsTransID is carried over as acsTransId.
     */
    private fun toReviewThreeDsChallenge(response: PaymentExpectedActionResponse?): NextAction {
        val expectedAction = response?.expectedAction
        val additionalData = expectedAction?.additionalData

        val challengeParams = ThreeDsChallengeShopperParams(
            serverTransId = additionalData?.serverTransId,
            acsTransId = additionalData?.acsTransID,
            acsReferenceNumber = additionalData?.acsReferenceNumber,
            identifier = additionalData?.identifier,
            signedContent = additionalData?.signedContent,
            messageVersion = additionalData?.messageVersion,
            paymentId = additionalData?.paymentId,
            braintreePaymentId = additionalData?.braintreePaymentId,
            braintreeClientToken = additionalData?.braintreeClientToken,
            braintreeNonce = additionalData?.braintreeNonce,
            braintreeDataOnlyEnabled = additionalData?.braintreeDataOnlyEnabled
        )

        return NextAction.ThreeDsChallengeAction(
            action = expectedAction?.action.orEmpty(),
            message = response?.localizedMessage,
            params = challengeParams
        )
    }

    /**
     * Card-info review is surfaced as a waiting-payment action with code and message only.
     */
    private fun toReviewCardInfo(response: PaymentExpectedActionResponse?): NextAction =
        response.let {
            NextAction.WaitingPaymentAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage
            )
        }

    /**
     * An offline-payment offer is surfaced as a poll action with code and message only.
     */
    private fun toOfferOfflinePayment(response: PaymentExpectedActionResponse?): NextAction =
        response.let {
            NextAction.PollAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage
            )
        }

    /**
     * CVV review is surfaced as a display-message action with code and message only.
     */
    private fun toReviewCvv(response: PaymentExpectedActionResponse?): NextAction =
        response.let {
            NextAction.DisplayMessageAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage
            )
        }

    /**
     * Token revalidation carries no message; card token and payment method ids fall back to empty
     * strings instead of null.
     */
    private fun toRevalidateCardToken(response: PaymentExpectedActionResponse?): NextAction {
        val additionalData = response?.expectedAction?.additionalData
        return response.let {
            NextAction.TokenizedCardAction(
                action = it?.expectedAction?.action.orEmpty(),
                cardTokenId = additionalData?.cardTokenId.orEmpty(),
                paymentMethodId = additionalData?.paymentMethodId.orEmpty()
            )
        }
    }

    /**
     * The authentication URL prefers reviewAuthenticationUrl, falls back to ticketAuthUrl, and
     * stays null when both are absent.
     */
    private fun toReviewAuthentication(response: PaymentExpectedActionResponse?): NextAction {
        val additionalData = response?.expectedAction?.additionalData
        return response.let {
            NextAction.WebRedirectAction(
                action = it?.expectedAction?.action.orEmpty(),
                authenticationUrl = additionalData?.reviewAuthenticationUrl ?: additionalData?.ticketAuthUrl
            )
        }
    }

    /**
     * The ongoing-order action keeps orderId nullable, unlike the token ids above.
     */
    private fun toReviewOngoingOrderWithCard(response: PaymentExpectedActionResponse?): NextAction {
        val additionalData = response?.expectedAction?.additionalData
        return response.let {
            NextAction.OrderAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage,
                orderId = additionalData?.orderId
            )
        }
    }

    /**
     * A balance error is surfaced as a dismiss action with code and message only.
     */
    private fun toBalanceError(response: PaymentExpectedActionResponse?): NextAction =
        response.let {
            NextAction.DismissAction(
                action = it?.expectedAction?.action.orEmpty(),
                message = it?.localizedMessage
            )
        }

    /**
     * These prefixes are prepended only to the 3DS identify action code.
     */
    companion object {
        private const val BRAINTREE_PREFIX = "BRAINTREE_"
        private const val ADYEN_PREFIX = "ADYEN_"
    }
}
