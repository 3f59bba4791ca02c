/*
 * Converts FeedResponse to and from JSON with Moshi, one field at a time. Reading walks the object
 * once, matches keys against a fixed options list by index, and builds the response only after the
 * object closes. Writing emits the three fields in a fixed order. String and list values go
 * through adapters taken from the Moshi instance at construction.
 */
package br.com.miretec.feed.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FeedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedResponse>() {
  /**
   * selectName returns 0, 1 and 2 for id, baseImageUrl and sections in this order, so reordering
   * the list changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Moshi's default handling of Any makes section elements come back as maps, lists, strings,
   * numbers or booleans, not typed objects.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "sections")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FeedResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value. A repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws at once; for example, {"id": null} fails here, while a missing
          // id key fails only after the object ends.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          baseImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImageUrl",
              "baseImageUrl", reader)
        }
        2 -> {
          sections = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections",
              reader)
        }
      }
    }
    reader.endObject()
    // All three fields must have been read. For example, an object with only id and sections
    // throws missingProperty for baseImageUrl.
    return FeedResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl", reader),
      sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("baseImageUrl")
    stringAdapter.toJson(writer, value_.baseImageUrl)
    writer.name("sections")
    listOfAnyAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
