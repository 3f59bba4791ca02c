/*
 * Converts between a JSON object and ContextMessageResponse, where icon and message are optional
 * and only type is mandatory. One String adapter serves both optional fields and a second one
 * serves type. fromJson collects the values in a single pass and checks for a missing type only
 * after the object closes.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ContextMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "message", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): ContextMessageResponse {
    var icon: String? = null
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check for icon or message, so an explicit null and a missing key both
        // leave them null.
        0 -> icon = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        // type alone is checked twice: here against an explicit null, and again at construction
        // against absence.
        2 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContextMessageResponse(
        icon = icon,
        message = message,
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContextMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the built string: 21 for the prefix, 22 for the type name and one
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContextMessageResponse").append(')')
    }
}
