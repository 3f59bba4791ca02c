/*
 * Reads and writes TokenResponse as a JSON object with one required string key, "payload". The
 * key's JSON name and the property name are the same. Other keys in the input are skipped. A null
 * payload fails during the loop, and an absent payload fails once the object is closed. toJson
 * refuses a null value unless the adapter is wrapped with nullSafe.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentSourcesResponse_PaymentSourceResponse_TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.TokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): PaymentSourcesResponse.PaymentSourceResponse.TokenResponse {
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Option index 0 is the only one defined here, so every other key goes to the skip branch.
        // If "payload" appears twice, the later value wins.
        0 -> payload = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("payload", "payload", reader)
      }
    }
    reader.endObject()
    return PaymentSourcesResponse.PaymentSourceResponse.TokenResponse(
        payload = payload ?: throw missingProperty("payload", "payload", reader))
  }

  override fun toJson(writer: JsonWriter,
      value: PaymentSourcesResponse.PaymentSourceResponse.TokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    stringAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(80) {
            append("GeneratedJsonAdapter(")
      append("PaymentSourcesResponse.PaymentSourceResponse.TokenResponse")
            append(')')
          }
}
