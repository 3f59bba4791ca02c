/*
 * Reads and writes PixResponse as a JSON object holding one required string, qrCode. fromJson
 * matches member names against a prebuilt option list and builds the response after the closing
 * brace. toJson writes the same single-member object back.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PixResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PixResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qrCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  /**
   * Capacity 33 is the label's exact length: 21 prefix characters, 11 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PixResponse").append(')') }

  override fun fromJson(reader: JsonReader): PixResponse {
    reader.beginObject()
    var qrCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If qrCode appears twice, the last value wins. An explicit null throws here, but an
        // absent key fails only when the object is built.
        0 -> qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode",
            "qrCode", reader)
        -1 -> {
          // Index -1 means an unknown name, so both the name and its whole value are skipped and
          // extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PixResponse(
        qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PixResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrCode")
    stringAdapter.toJson(writer, value_.qrCode)
    writer.endObject()
  }
}
