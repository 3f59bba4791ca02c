/*
 * Converts an amount object with a decimal value and a currency string to and from JSON. fromJson
 * accepts the two keys in any order and skips unknown ones, and toJson writes value and then
 * currency.
 */
package br.com.miretec.checkout.data.model.request.checkout

import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest.PaymentSourceRequest.AmountRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class PaymentSourcesRequest_PaymentSourceRequest_AmountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

  /**
   * BigDecimal keeps the amount's decimal digits exact instead of rounding them through a binary
   * floating-point type.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("PaymentSourcesRequest.PaymentSourceRequest.AmountRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): AmountRequest {
    var value_: BigDecimal? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Both keys are required: a JSON null fails here through unexpectedNull, and a key
            // missing from the object fails at construction through missingProperty.
            value_ = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("value__", "value", reader)
            
        }
        1 -> {
            currency = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currency", "currency", reader)
            
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The error messages name the property as value__ and the JSON key as value, so both spellings
    // can appear in a parse failure.
    return AmountRequest(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output always has both keys, value before currency, whatever order they were read in.
    writer.name("value")
    bigDecimalAdapter.toJson(writer, value_.value)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
