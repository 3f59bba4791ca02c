/*
 * Reads and writes FeedProfileActionButtonResponse as a JSON object with the string fields action
 * and text, using one shared String adapter for both. Reading fills two locals while scanning the
 * keys in any order, then builds the object. A field that is absent or null therefore fails the
 * whole parse.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FeedProfileActionButtonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedProfileActionButtonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FeedProfileActionButtonResponse").append(')') }

  override fun fromJson(reader: JsonReader): FeedProfileActionButtonResponse {
    var action: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options (0 for action, 1 for text) or -1 for any
      // other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedProfileActionButtonResponse(
        action = action ?: throw missingProperty("action", "action", reader),
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  /**
   * A null value throws here, so callers must wrap the adapter in nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: FeedProfileActionButtonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
