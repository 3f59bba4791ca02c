/*
 * Holds a flat set of nullable string values tied to fixed JSON key names, covering
 * three-D-secure, card token, ticket URL and order data.
 * ProcessPaymentExpectedAdditionalDataJsonAdapter reads and writes it using the same names in the
 * same order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable. Only orderId has a default, so direct Kotlin callers must pass all
 * seventeen others. Dotted names such as transaction.identifier each match one literal key, not a
 * nested path.
 */
@JsonClass(generateAdapter = true)
data class ProcessPaymentExpectedAdditionalData(
    @Json(name = "adyen_threeds2_directory_server_id") val directoryServerId: String?,
    @Json(name = "adyen_threeds2_public_key") val publicKey: String?,
    @Json(name = "adyen_threeds2_payment_id") val paymentId: String?,
    @Json(name = "adyen_threeds2_server_trans_id") val serverTransId: String?,
    @Json(name = "adyen_threeds2_acs_trans_id") val acsTransID: String?,
    @Json(name = "adyen_threeds2_acs_reference_number") val acsReferenceNumber: String?,
    @Json(name = "transaction.identifier") val identifier: String?,
    @Json(name = "adyen_threeds2_acs_signed_content") val signedContent: String?,
    @Json(name = "adyen.threeds2.threeDS2ResponseData.messageVersion") val messageVersion: String?,
    @Json(name = "ticket_authentication_url") val reviewAuthenticationUrl: String?,
    @Json(name = "ticket.auth_url") val ticketAuthUrl: String?,
    @Json(name = "card_token_id") val cardTokenId: String?,
    @Json(name = "payment_method_id") val paymentMethodId: String?,
    @Json(name = "braintree_threeds2_payment_id") val braintreePaymentId: String?,
    @Json(name = "braintree_threeds2_client_token") val braintreeClientToken: String?,
    @Json(name = "braintree_threeds2_payment_method_nonce") val braintreeNonce: String?,
    @Json(name = "braintree_threeds2_data_only") val braintreeDataOnlyEnabled: String?,
    @Json(name = "orderId") val orderId: String? = null
)
