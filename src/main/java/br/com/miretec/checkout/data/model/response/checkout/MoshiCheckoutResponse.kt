/*
 * Holds the decoded checkout reply: a code, message and title around an optional data block of
 * card, order and payment-challenge values keyed with adyen and braintree prefixes. Every property
 * is nullable, so a key the server leaves out ends up null rather than failing the parse. Each
 * @Json name is the exact wire key, dots included, and must match the key lists used by the two
 * adapters in this package.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoshiCheckoutResponse(
    val code: Int?,
    val message: String?,
    val title: String?,
    val data: DataResponse?
) {
    @JsonClass(generateAdapter = true)
    data class DataResponse(
        val expectedAction: String?,
        val cardConfirmation: CardConfirmation?,
        @Json(name = "orderCheckout")
        val checkoutResponse: CheckoutResponse?,

        @Json(name = "adyen_threeds2_directory_server_id")
        val directoryServerId: String?,

        @Json(name = "adyen_threeds2_public_key")
        val publicKey: String?,

        @Json(name = "adyen_threeds2_payment_id")
        val paymentId: String?,

        @Json(name = "adyen_threeds2_server_trans_id")
        val serverTransId: String?,

        @Json(name = "adyen_threeds2_acs_trans_id")
        val acsTransID: String?,

        @Json(name = "adyen_threeds2_acs_reference_number")
        val acsReferenceNumber: String?,

        @Json(name = "transaction.identifier")
        val identifier: String?,

        @Json(name = "adyen_threeds2_acs_signed_content")
        val signedContent: String?,

        @Json(name = "adyen.threeds2.threeDS2ResponseData.messageVersion")
        val messageVersion: String?,

        @Json(name = "ticket_authentication_url")
        val reviewAuthenticationUrl: String?,

        @Json(name = "card_token_id")
        val cardTokenId: String?,

        @Json(name = "payment_method_id")
        val paymentMethodId: String?,

        @Json(name = "ticket.auth_url")
        val reviewAuthUrl: String?,

        @Json(name = "braintree_threeds2_payment_id")
        val braintreePaymentId: String?,

        @Json(name = "braintree_threeds2_client_token")
        val braintreeClientToken: String?,

        @Json(name = "braintree_threeds2_payment_method_nonce")
        val braintreePaymentNonce: String?,

        @Json(name = "braintree_threeds2_data_only")
        val braintreeDataOnlyEnabled: String?,
    ) {
        // The server sends this value under the key token, and it is read into id.
        @JsonClass(generateAdapter = true)
        data class CardConfirmation(
            @Json(name = "token")
            val id: String?
        )

        // This companion is empty, but it gives callers a DataResponse.Companion receiver on which
        // they can hang extension functions such as factories or samples.
        companion object
    }
}
