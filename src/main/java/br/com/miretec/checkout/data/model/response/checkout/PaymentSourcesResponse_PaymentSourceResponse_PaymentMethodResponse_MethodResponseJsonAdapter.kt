/*
 * Converts between JSON objects with string keys "name" and "description" and MethodResponse
 * values, with "name" holding the code property. fromJson reads the whole object before it builds
 * the result, so a missing key is reported only after endObject. toJson writes the same JSON names
 * back, so a read-then-write round trip keeps "name" and not "code". Both directions share one
 * String adapter taken from the Moshi instance.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentSourcesResponse_PaymentSourceResponse_PaymentMethodResponse_MethodResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader):
      PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the key by its position in options: 0 for "name", 1 for "description",
      // and -1 for any other key. For -1 both the name and its value are skipped so the reader
      // stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit
        // JSON null fails at once through unexpectedNull, which reports both the property name and
        // the JSON name.
        0 -> code = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("code", "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse(
        code = code ?: throw missingProperty("code", "name", reader),
        description = description ?: throw missingProperty("description", "description", reader))
  }

  override fun toJson(writer: JsonWriter,
      value: PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse?) {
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
      buildString(103) {
            append("GeneratedJsonAdapter(")
      append("PaymentSourcesResponse.PaymentSourceResponse.PaymentMethodResponse.MethodResponse")
            append(')')
          }
}
