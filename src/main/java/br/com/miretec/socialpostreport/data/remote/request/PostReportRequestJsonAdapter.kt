/*
 * Moshi adapter that turns a PostReportRequest to and from a JSON object with one required string
 * field, type.
 */
package br.com.miretec.socialpostreport.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostReportRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostReportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 39 is the exact output length: 21 characters of the prefix, 17 of the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostReportRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): PostReportRequest {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "type" and -1 for any other key, which is skipped; a repeated
      // type key overwrites the earlier value, and an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body that never had a type key reaches here with type still null and fails with a
    // missing-property error.
    return PostReportRequest(
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PostReportRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
