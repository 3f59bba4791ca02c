/*
 * Converts the data block of a checkout reply between JSON and MoshiCheckoutResponse.DataResponse,
 * and Moshi finds this adapter by its name for the nested type. One adapter serves all the string
 * fields. Separate adapters handle the card confirmation and the order checkout objects. fromJson
 * fills one local variable per key and builds the data class once the closing brace is read.
 * toJson writes the same keys in the same order. This key list, the when branches, the writer
 * names and the @Json names must all stay in step.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoshiCheckoutResponse_DataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoshiCheckoutResponse.DataResponse>() {
    /**
     * The index of each name here is its branch in fromJson. Every name is matched as one literal
     * key, so transaction.identifier is a single flat key and not a nested path. Adding a key
     * means appending it here, adding a branch with the same index, and writing it in toJson.
     */
    private val options = JsonReader.Options.of(
        "expectedAction",
        "cardConfirmation",
        "orderCheckout",
        "adyen_threeds2_directory_server_id",
        "adyen_threeds2_public_key",
        "adyen_threeds2_payment_id",
        "adyen_threeds2_server_trans_id",
        "adyen_threeds2_acs_trans_id",
        "adyen_threeds2_acs_reference_number",
        "transaction.identifier",
        "adyen_threeds2_acs_signed_content",
        "adyen.threeds2.threeDS2ResponseData.messageVersion",
        "ticket_authentication_url",
        "card_token_id",
        "payment_method_id",
        "ticket.auth_url",
        "braintree_threeds2_payment_id",
        "braintree_threeds2_client_token",
        "braintree_threeds2_payment_method_nonce",
        "braintree_threeds2_data_only",
    )

    /**
     * This single string adapter is reused for all seventeen string fields. The expectedAction
     * argument only names the lookup.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "expectedAction"
    )

    private val cardConfirmationAdapter =
        moshi.adapter<MoshiCheckoutResponse.DataResponse.CardConfirmation?>(
            MoshiCheckoutResponse.DataResponse.CardConfirmation::class.java,
            emptySet(),
            "cardConfirmation"
        )

    /**
     * The label says checkoutResponse, but on the wire the key is orderCheckout, at index 2.
     */
    private val checkoutResponseAdapter = moshi.adapter<CheckoutResponse?>(
        CheckoutResponse::class.java, emptySet(), "checkoutResponse"
    )

    /**
     * Keys may arrive in any order, and each missing key stays null. The result always has all
     * twenty properties set, some of them possibly null.
     */
    override fun fromJson(reader: JsonReader): MoshiCheckoutResponse.DataResponse {
        var expectedAction: String? = null
        var cardConfirmation: MoshiCheckoutResponse.DataResponse.CardConfirmation? = null
        var checkoutResponse: CheckoutResponse? = null
        var directoryServerId: String? = null
        var publicKey: String? = null
        var paymentId: String? = null
        var serverTransId: String? = null
        var acsTransId: String? = null
        var acsReferenceNumber: String? = null
        var identifier: String? = null
        var signedContent: String? = null
        var messageVersion: String? = null
        var reviewAuthenticationUrl: String? = null
        var cardTokenId: String? = null
        var paymentMethodId: String? = null
        var reviewAuthUrl: String? = null
        var braintreePaymentId: String? = null
        var braintreeClientToken: String? = null
        var braintreePaymentNonce: String? = null
        var braintreeDataOnlyEnabled: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A worked case: the key ticket.auth_url sits at position 15, so selectName returns 15
            // and its value lands in reviewAuthUrl, not in reviewAuthenticationUrl (12).
            when (reader.selectName(options)) {

                0 -> expectedAction = stringAdapter.fromJson(reader)
                1 -> cardConfirmation = cardConfirmationAdapter.fromJson(reader)
                2 -> checkoutResponse = checkoutResponseAdapter.fromJson(reader)
                3 -> directoryServerId = stringAdapter.fromJson(reader)
                4 -> publicKey = stringAdapter.fromJson(reader)
                5 -> paymentId = stringAdapter.fromJson(reader)
                6 -> serverTransId = stringAdapter.fromJson(reader)
                7 -> acsTransId = stringAdapter.fromJson(reader)
                8 -> acsReferenceNumber = stringAdapter.fromJson(reader)
                9 -> identifier = stringAdapter.fromJson(reader)
                10 -> signedContent = stringAdapter.fromJson(reader)
                11 -> messageVersion = stringAdapter.fromJson(reader)
                12 -> reviewAuthenticationUrl = stringAdapter.fromJson(reader)
                13 -> cardTokenId = stringAdapter.fromJson(reader)
                14 -> paymentMethodId = stringAdapter.fromJson(reader)
                15 -> reviewAuthUrl = stringAdapter.fromJson(reader)
                16 -> braintreePaymentId = stringAdapter.fromJson(reader)
                17 -> braintreeClientToken = stringAdapter.fromJson(reader)
                18 -> braintreePaymentNonce = stringAdapter.fromJson(reader)
                19 -> braintreeDataOnlyEnabled = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace here leaves the reader at the parent's next key, which lets
        // the outer adapter go on.
        reader.endObject()

        return MoshiCheckoutResponse.DataResponse(
            expectedAction = expectedAction,
            cardConfirmation = cardConfirmation,
            checkoutResponse = checkoutResponse,
            directoryServerId = directoryServerId,
            publicKey = publicKey,
            paymentId = paymentId,
            serverTransId = serverTransId,
            acsTransID = acsTransId,
            acsReferenceNumber = acsReferenceNumber,
            identifier = identifier,
            signedContent = signedContent,
            messageVersion = messageVersion,
            reviewAuthenticationUrl = reviewAuthenticationUrl,
            cardTokenId = cardTokenId,
            paymentMethodId = paymentMethodId,
            reviewAuthUrl = reviewAuthUrl,
            braintreePaymentId = braintreePaymentId,
            braintreeClientToken = braintreeClientToken,
            braintreePaymentNonce = braintreePaymentNonce,
            braintreeDataOnlyEnabled = braintreeDataOnlyEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value: MoshiCheckoutResponse.DataResponse?) {
        // A null block is refused outright, not written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and under the same names as options, so the output
        // can be read back by fromJson. Whether a null property keeps its key depends on the
        // writer's null setting.
        writer.beginObject()
        writer.name("expectedAction")
        stringAdapter.toJson(writer, value.expectedAction)

        writer.name("cardConfirmation")
        cardConfirmationAdapter.toJson(writer, value.cardConfirmation)

        writer.name("orderCheckout")
        checkoutResponseAdapter.toJson(writer, value.checkoutResponse)

        writer.name("adyen_threeds2_directory_server_id")
        stringAdapter.toJson(writer, value.directoryServerId)

        writer.name("adyen_threeds2_public_key")
        stringAdapter.toJson(writer, value.publicKey)

        writer.name("adyen_threeds2_payment_id")
        stringAdapter.toJson(writer, value.paymentId)

        writer.name("adyen_threeds2_server_trans_id")
        stringAdapter.toJson(writer, value.serverTransId)

        writer.name("adyen_threeds2_acs_trans_id")
        stringAdapter.toJson(writer, value.acsTransID)

        writer.name("adyen_threeds2_acs_reference_number")
        stringAdapter.toJson(writer, value.acsReferenceNumber)

        writer.name("transaction.identifier")
        stringAdapter.toJson(writer, value.identifier)

        writer.name("adyen_threeds2_acs_signed_content")
        stringAdapter.toJson(writer, value.signedContent)

        writer.name("adyen.threeds2.threeDS2ResponseData.messageVersion")
        stringAdapter.toJson(writer, value.messageVersion)

        writer.name("ticket_authentication_url")
        stringAdapter.toJson(writer, value.reviewAuthenticationUrl)

        writer.name("card_token_id")
        stringAdapter.toJson(writer, value.cardTokenId)

        writer.name("payment_method_id")
        stringAdapter.toJson(writer, value.paymentMethodId)

        writer.name("ticket.auth_url")
        stringAdapter.toJson(writer, value.reviewAuthUrl)

        writer.name("braintree_threeds2_payment_id")
        stringAdapter.toJson(writer, value.braintreePaymentId)

        writer.name("braintree_threeds2_client_token")
        stringAdapter.toJson(writer, value.braintreeClientToken)

        writer.name("braintree_threeds2_payment_method_nonce")
        stringAdapter.toJson(writer, value.braintreePaymentNonce)

        // The data-only flag stays a raw string both ways. No boolean conversion happens here.
        writer.name("braintree_threeds2_data_only")
        stringAdapter.toJson(writer, value.braintreeDataOnlyEnabled)

        writer.endObject()
    }

    override fun toString(): String {
        // For a worked number, 21 characters for GeneratedJsonAdapter( plus 34 for the type name
        // plus one for the closing parenthesis give a capacity of 56. That is the exact length of
        // the result, so the builder never grows.
        val capacity = "GeneratedJsonAdapter(MoshiCheckoutResponse.DataResponse)".length
        return buildString(capacity) {
            append("GeneratedJsonAdapter(")
            append("MoshiCheckoutResponse.DataResponse")
            append(')')
        }
    }
}
