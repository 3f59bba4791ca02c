/*
 * Converts between JSON objects and WaitingCardStackResponse with Moshi. fromJson reads the three
 * known keys by their position in options, skips any other key, and requires all three to be
 * present and non-null. toJson writes the same keys back in a fixed order. The string and list
 * adapters are looked up once from the Moshi instance at construction and reused on every call.
 */
package br.com.miretec.waiting.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WaitingCardStackResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaitingCardStackResponse>() {
  /**
   * The order matters: selectName returns 0, 1 or 2 for these names, and the when branches in
   * fromJson match on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Sections are read as List<Any>, so their elements keep Moshi's generic object form rather than
   * a typed model.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "sections")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WaitingCardStackResponse").append(')') }

  override fun fromJson(reader: JsonReader): WaitingCardStackResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> baseImageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("baseImageUrl", "baseImageUrl", reader)
        2 -> sections = listOfAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local variable null and raises missingProperty here.
    // An explicit null value has already been rejected inside the loop.
    return WaitingCardStackResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl",
            reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: WaitingCardStackResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("baseImageUrl")
    stringAdapter.toJson(writer, response.baseImageUrl)
    writer.name("sections")
    listOfAnyAdapter.toJson(writer, response.sections)
    writer.endObject()
  }
}
