/*
 * Moshi adapter that reads and writes PostReportResponse as a JSON object with four required
 * string fields. fromJson fills one local per field by its index in the options table and builds
 * the object only after endObject, so a missing or null field fails the whole entry. toJson writes
 * the four fields in a fixed order.
 */
package br.com.miretec.socialpostreport.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostReportResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostReportResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title",
      "shortDescription", "longDescription")

  /**
   * One String adapter is reused for all four fields, since each is a plain String.
   */
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 40 equals the output length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostReportResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PostReportResponse {
    var type: String? = null
    var title: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order: 0 type, 1 title, 2 shortDescription, 3 longDescription,
      // -1 unknown; for example {"title":"Spam","extra":1} sets title, skips extra, and then fails
      // below because type is missing.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> title = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> shortDescription = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDescription",
            "shortDescription", reader)
        3 -> longDescription = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDescription",
            "longDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local that is still null means its key never appeared, so construction stops with a
    // missing-property error that names it.
    return PostReportResponse(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      shortDescription = shortDescription ?: throw Util.missingProperty("shortDescription",
          "shortDescription", reader),
      longDescription = longDescription ?: throw Util.missingProperty("longDescription",
          "longDescription", reader)
    )
  }

  /**
   * The keys are written in the same order as the options table, so output read back by fromJson
   * restores the same four values.
   */
  public override fun toJson(writer: JsonWriter, value: PostReportResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    typeAdapter.toJson(writer, value.title)
    writer.name("shortDescription")
    typeAdapter.toJson(writer, value.shortDescription)
    writer.name("longDescription")
    typeAdapter.toJson(writer, value.longDescription)
    writer.endObject()
  }
}
