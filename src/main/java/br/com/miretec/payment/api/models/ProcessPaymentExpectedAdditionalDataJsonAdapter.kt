/*
 * Converts ProcessPaymentExpectedAdditionalData to and from JSON with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed options table and stores its value in a local
 * variable chosen by the key's index. The data class is built once the object ends. Writing emits
 * all eighteen keys in one fixed order. A single nullable String adapter, fetched from the Moshi
 * instance at construction, handles every field.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProcessPaymentExpectedAdditionalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProcessPaymentExpectedAdditionalData>() {
  /**
   * Each name's position here is its branch number in the when of fromJson, so adding, removing or
   * reordering a key means renumbering those branches. For example, ticket.auth_url is index 10
   * and lands in ticketAuthUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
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
      "ticket.auth_url",
      "card_token_id",
      "payment_method_id",
      "braintree_threeds2_payment_id",
      "braintree_threeds2_client_token",
      "braintree_threeds2_payment_method_nonce",
      "braintree_threeds2_data_only",
      "orderId"
  )

  /**
   * One adapter serves all eighteen fields because each is a String?. The final argument is the
   * property name Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "directoryServerId"
  )

  /**
   * Absent keys leave their variable null. A key repeated in the input overwrites the earlier
   * value, so the last occurrence wins. The reader must sit at a JSON object, since beginObject
   * throws otherwise.
   */
  public override fun fromJson(reader: JsonReader): ProcessPaymentExpectedAdditionalData {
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
    var ticketAuthUrl: String? = null
    var cardTokenId: String? = null
    var paymentMethodId: String? = null
    var braintreePaymentId: String? = null
    var braintreeClientToken: String? = null
    var braintreeNonce: String? = null
    var braintreeDataOnlyEnabled: String? = null
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of an exactly matching name in options, or -1 for any name
      // not listed, including one that differs only in case.
      when (reader.selectName(options)) {
        0 -> directoryServerId = stringAdapter.fromJson(reader)
        1 -> publicKey = stringAdapter.fromJson(reader)
        2 -> paymentId = stringAdapter.fromJson(reader)
        3 -> serverTransId = stringAdapter.fromJson(reader)
        4 -> acsTransId = stringAdapter.fromJson(reader)
        5 -> acsReferenceNumber = stringAdapter.fromJson(reader)
        6 -> identifier = stringAdapter.fromJson(reader)
        7 -> signedContent = stringAdapter.fromJson(reader)
        8 -> messageVersion = stringAdapter.fromJson(reader)
        9 -> reviewAuthenticationUrl = stringAdapter.fromJson(reader)
        10 -> ticketAuthUrl = stringAdapter.fromJson(reader)
        11 -> cardTokenId = stringAdapter.fromJson(reader)
        12 -> paymentMethodId = stringAdapter.fromJson(reader)
        13 -> braintreePaymentId = stringAdapter.fromJson(reader)
        14 -> braintreeClientToken = stringAdapter.fromJson(reader)
        15 -> braintreeNonce = stringAdapter.fromJson(reader)
        16 -> braintreeDataOnlyEnabled = stringAdapter.fromJson(reader)
        17 -> orderId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unlisted
          // key does not stop parsing of the remaining fields.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that a caller reading an enclosing document continues at the
    // next token.
    reader.endObject()
    // Every argument is passed by name, including orderId, so the data class default never applies
    // here. The local acsTransId feeds the property spelled acsTransID.
    return ProcessPaymentExpectedAdditionalData(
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
        ticketAuthUrl = ticketAuthUrl,
        cardTokenId = cardTokenId,
        paymentMethodId = paymentMethodId,
        braintreePaymentId = braintreePaymentId,
        braintreeClientToken = braintreeClientToken,
        braintreeNonce = braintreeNonce,
        braintreeDataOnlyEnabled = braintreeDataOnlyEnabled,
        orderId = orderId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProcessPaymentExpectedAdditionalData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written even when null. Whether a null entry appears in the output depends
    // on the writer's serializeNulls setting: with it off, a null value drops the pending name.
    writer.beginObject()
    // These key strings must match the @Json names and the options table. A mismatch would produce
    // JSON that this adapter cannot read back into the same field.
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
    writer.name("ticket.auth_url")
    stringAdapter.toJson(writer, value.ticketAuthUrl)
    writer.name("card_token_id")
    stringAdapter.toJson(writer, value.cardTokenId)
    writer.name("payment_method_id")
    stringAdapter.toJson(writer, value.paymentMethodId)
    writer.name("braintree_threeds2_payment_id")
    stringAdapter.toJson(writer, value.braintreePaymentId)
    writer.name("braintree_threeds2_client_token")
    stringAdapter.toJson(writer, value.braintreeClientToken)
    writer.name("braintree_threeds2_payment_method_nonce")
    stringAdapter.toJson(writer, value.braintreeNonce)
    writer.name("braintree_threeds2_data_only")
    stringAdapter.toJson(writer, value.braintreeDataOnlyEnabled)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  /**
   * Capacity 58 is the exact result length: 21 characters for GeneratedJsonAdapter(, 36 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(")
    append("ProcessPaymentExpectedAdditionalData")
    append(')')
  }
}
