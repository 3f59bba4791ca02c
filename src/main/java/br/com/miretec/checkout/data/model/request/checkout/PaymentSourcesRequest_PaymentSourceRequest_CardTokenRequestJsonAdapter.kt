/*
 * Converts a tokenized card object to and from JSON, mapping the snake_case key last_four_digits
 * to the lastFourDigits property. id, last_four_digits and issuer must be present and non-null,
 * while cvv and bin may be null or absent. issuer is read and written by a nested adapter for
 * ProcessPaymentIssuerRequest.
 */
package br.com.miretec.checkout.data.model.request.checkout

import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.CardTokenRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentSourcesRequest_PaymentSourceRequest_CardTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cvv",
      "last_four_digits", "issuer", "bin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for cvv and bin, where a JSON null is accepted and stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cvv")

  private val processPaymentIssuerRequestAdapter:
      JsonAdapter<CardTokenRequest.ProcessPaymentIssuerRequest> =
      moshi.adapter(CardTokenRequest.ProcessPaymentIssuerRequest::class.java, emptySet(), "issuer")

  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesRequest.PaymentSourceRequest.CardTokenRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): CardTokenRequest {
    var id: String? = null
    var cvv: String? = null
    var lastFourDigits: String? = null
    var issuer: CardTokenRequest.ProcessPaymentIssuerRequest? = null
    var bin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
            
        }
        1 -> cvv = nullableStringAdapter.fromJson(reader)
        2 -> {
            // Shares stringAdapter with id. The null check here, not the adapter, is what makes
            // the field required, and its errors report both the property name and the JSON key.
            lastFourDigits = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastFourDigits", "last_four_digits", reader)
            
        }
        3 -> {
            // issuer is checked the same way as id: a null here fails at once, while an absent key
            // fails only after endObject.
            issuer = processPaymentIssuerRequestAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("issuer", "issuer", reader)
            
        }
        4 -> bin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Called directly with no mask, so an absent cvv or bin is passed as null.
    return CardTokenRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cvv = cvv,
        lastFourDigits = lastFourDigits ?: throw Util.missingProperty("lastFourDigits",
            "last_four_digits", reader),
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        bin = bin
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("cvv")
    nullableStringAdapter.toJson(writer, value_.cvv)
    // The Kotlin name lastFourDigits is written back under the snake_case key, so the output uses
    // the same keys that fromJson accepts.
    writer.name("last_four_digits")
    stringAdapter.toJson(writer, value_.lastFourDigits)
    writer.name("issuer")
    processPaymentIssuerRequestAdapter.toJson(writer, value_.issuer)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value_.bin)
    writer.endObject()
  }
}
