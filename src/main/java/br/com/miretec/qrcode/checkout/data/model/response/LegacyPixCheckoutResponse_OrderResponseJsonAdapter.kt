/*
 * Converts LegacyPixCheckoutResponse.OrderResponse to and from a JSON object whose only read or
 * written key is id, handled by Moshi's String adapter. Other keys are skipped on read, and
 * fromJson throws unless id is present and non-null.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LegacyPixCheckoutResponse_OrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyPixCheckoutResponse.OrderResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String =
      buildString(61) {
          append("GeneratedJsonAdapter(").append("LegacyPixCheckoutResponse.OrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): LegacyPixCheckoutResponse.OrderResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull covers an explicit null id, while missingProperty below covers an absent
        // id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegacyPixCheckoutResponse.OrderResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: LegacyPixCheckoutResponse.OrderResponse?) {
    // A null OrderResponse cannot be written directly; wrapping this adapter with nullSafe()
    // allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
