/*
 * Converts SearchActionCardDataResponse to and from a JSON object with Moshi, using one shared
 * String adapter for both fields. fromJson collects values into nullable locals while walking the
 * object and builds the result only after endObject. toJson writes both fields in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchActionCardDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchActionCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentDescription")

  override fun fromJson(reader: JsonReader): SearchActionCardDataResponse {
    var contentDescription: String? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is contentDescription and 1 is content, following the options order; unknown names
      // give -1.
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        1 -> content = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume the unmatched name, so it is skipped along with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field throws here, with contentDescription checked first; a field that is present
    // but null has already thrown in the loop.
    return SearchActionCardDataResponse(
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchActionCardDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value.contentDescription)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 50 is a 21-character prefix, plus the 28-character class name, plus the closing paren.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SearchActionCardDataResponse").append(')') }
}
