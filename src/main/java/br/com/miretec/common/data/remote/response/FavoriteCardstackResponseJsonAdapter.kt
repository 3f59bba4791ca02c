/*
 * Converts FavoriteCardstackResponse to and from JSON objects for Moshi. The constructor asks
 * Moshi for a String adapter that id and baseImageUrl share, and for a List<Any> adapter for
 * sections. fromJson and toJson hand each field's value to these adapters. Reading matches names
 * against a prebuilt options table and skips unknown keys. It builds the object only after the
 * closing brace, so every field must be present and non-null. Writing always emits all three
 * fields in the same fixed order.
 */
package br.com.miretec.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
internal class FavoriteCardstackResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteCardstackResponse>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl", "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "sections")

  override fun fromJson(reader: JsonReader): FavoriteCardstackResponse {
    var id: String? = null
    var baseImageUrl: String? = null
    var sections: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails right here, while a key that never appears is caught only after
        // endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> baseImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseImageUrl",
            "baseImageUrl", reader)
        2 -> sections = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null here means its key never appeared; a duplicate key simply
    // overwrites the earlier value.
    return FavoriteCardstackResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        baseImageUrl = baseImageUrl ?: throw Util.missingProperty("baseImageUrl", "baseImageUrl",
            reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteCardstackResponse?) {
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

  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoriteCardstackResponse").append(')')
  }
}
