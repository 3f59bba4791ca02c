/*
 * Holds the inputs of a ThreeDsChallengeAction as nullable strings: 3DS transaction ids, signed
 * content, message version, payment ids and Braintree values, including the data-only flag.
 */
package app.payment.action3

data class ThreeDsChallengeShopperParams(
    val serverTransId: String?,
    val acsTransId: String?,
    val acsReferenceNumber: String?,
    val identifier: String?,
    val signedContent: String?,
    val messageVersion: String?,
    val paymentId: String?,
    val braintreePaymentId: String?,
    val braintreeClientToken: String?,
    val braintreeNonce: String?,
    val braintreeDataOnlyEnabled: String?,
)
