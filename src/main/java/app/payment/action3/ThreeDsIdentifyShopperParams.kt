/*
 * Holds the inputs of a ThreeDsIdentifyAction as nullable strings: directory server id, public
 * key, transaction and payment ids, and Braintree values.
 */
package app.payment.action3

data class ThreeDsIdentifyShopperParams(
    val directoryServerId: String?,
    val braintreeClientToken: String?,
    val braintreeNonce: String?,
    val braintreeDataOnlyEnabled: String?,
    val publicKey: String?,
    val identifier: String?,
    val paymentId: String?,
    val braintreePaymentId: String?,
    val serverTransId: String?,
)
