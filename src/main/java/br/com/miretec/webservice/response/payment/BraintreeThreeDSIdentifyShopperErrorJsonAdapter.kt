/*
 * Reads and writes BraintreeThreeDSIdentifyShopperError as a flat JSON object through Moshi.
 * fromJson walks the object's keys in any order, matches each against the options table, and
 * stores the value in a local variable. It then builds the object once the whole JSON object has
 * been consumed. toJson writes all six keys in a fixed order. Both directions share one nullable
 * string adapter, so every field is optional: an absent key or a JSON null simply leaves that
 * property null, and nothing here throws for missing data.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * class BraintreeThreeDSIdentifyShopperError(
 *   identifier: String?,
 *   paymentId: String?,
 *   clientToken: String?,
 *   paymentNonce: String?,
 *   dataOnlyEnabled: String?,
 *   expectedAction: String?
 * ) : PurchaseError {
 *   val identifier: String? = TODO()
 *   val paymentId: String? = TODO()
 *   val clientToken: String? = TODO()
 *   val paymentNonce: String? = TODO()
 *   val dataOnlyEnabled: String? = TODO()
 *   val expectedAction: String? = TODO()
 * }
 * ```
 */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantNullableReturnType", "PropertyName")
public class BraintreeThreeDSIdentifyShopperErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BraintreeThreeDSIdentifyShopperError>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the when
   * branches in fromJson; for example "client_token" gives 2 and lands in clientToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transaction.identifier",
      "braintree_threeds2_payment_id", "client_token", "braintree_threeds2_payment_method_nonce",
      "braintree_threeds2_data_only", "expectedAction")

  /**
   * One adapter serves all six properties because each is String?; it turns a JSON null into a
   * Kotlin null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  /**
   * The capacity 58 is exactly the length of the built text: 21 characters of prefix, 36 of type
   * name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BraintreeThreeDSIdentifyShopperError").append(')') }

  public override fun fromJson(reader: JsonReader): BraintreeThreeDSIdentifyShopperError {
    var identifier: String? = null
    var paymentId: String? = null
    var clientToken: String? = null
    var paymentNonce: String? = null
    var dataOnlyEnabled: String? = null
    var expectedAction: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // Keys not in options give -1, and their value is skipped whole, including nested objects or
      // arrays.
      when (reader.selectName(options)) {
        0 -> identifier = nullableStringAdapter.fromJson(reader)
        1 -> paymentId = nullableStringAdapter.fromJson(reader)
        2 -> clientToken = nullableStringAdapter.fromJson(reader)
        3 -> paymentNonce = nullableStringAdapter.fromJson(reader)
        4 -> dataOnlyEnabled = nullableStringAdapter.fromJson(reader)
        5 -> expectedAction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for whatever
    // encloses it.
    reader.endObject()
    return BraintreeThreeDSIdentifyShopperError(
        identifier = identifier,
        paymentId = paymentId,
        clientToken = clientToken,
        paymentNonce = paymentNonce,
        dataOnlyEnabled = dataOnlyEnabled,
        expectedAction = expectedAction
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: BraintreeThreeDSIdentifyShopperError?) {
    // Only a non-null value can be written; callers that may hold null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction.identifier")
    // A null property is passed to the writer as a null value, so whether the key appears depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.identifier)
    writer.name("braintree_threeds2_payment_id")
    nullableStringAdapter.toJson(writer, value.paymentId)
    writer.name("client_token")
    nullableStringAdapter.toJson(writer, value.clientToken)
    writer.name("braintree_threeds2_payment_method_nonce")
    nullableStringAdapter.toJson(writer, value.paymentNonce)
    writer.name("braintree_threeds2_data_only")
    nullableStringAdapter.toJson(writer, value.dataOnlyEnabled)
    writer.name("expectedAction")
    nullableStringAdapter.toJson(writer, value.expectedAction)
    writer.endObject()
  }
}
