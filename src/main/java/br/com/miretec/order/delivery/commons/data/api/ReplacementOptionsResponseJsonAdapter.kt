/*
 * Converts ReplacementOptionsResponse to and from a JSON object with a single required string
 * member, mode. fromJson reads members until the object ends, and any name other than mode is
 * skipped together with its value. The response is built only after the loop, and a null or absent
 * mode throws. toJson refuses a null response and writes mode as the only member.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplacementOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReplacementOptionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  /**
   * 48 equals the label's length: 21 prefix characters, 26 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReplacementOptionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReplacementOptionsResponse {
    reader.beginObject()
    var `mode`: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null mode throws here. A later duplicate mode replaces an earlier one.
        0 -> `mode` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReplacementOptionsResponse(
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReplacementOptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    stringAdapter.toJson(writer, value_.mode)
    writer.endObject()
  }
}
