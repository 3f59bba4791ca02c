/*
 * Maps JSON objects shaped as {"name": ..., "description": ...} to TypeResponse and back, storing
 * the "name" string in the code property. Reading builds no object until every key has been
 * consumed. It then requires both strings to be present and non-null. Writing always emits both
 * keys in a fixed order: "name" first, then "description".
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentSourcesResponse_PaymentSourceResponse_PaymentMethodResponse_TypeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside options yield -1 and are skipped together with their values, whatever their
      // type. Nested objects or arrays under an unknown key are therefore tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("code", "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse(
        code = code ?: throw missingProperty("code", "name", reader),
        description = description ?: throw missingProperty("description", "description", reader))
  }

  override fun toJson(writer: JsonWriter,
      value: PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.code)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(101) {
            append("GeneratedJsonAdapter(")
      append("PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.TypeResponse")
            append(')')
          }
}
