/*
 * Converts HomeCategoryResponse objects to and from JSON objects with the string fields title,
 * type and alias, all required. On reading, each key is matched against the options table and its
 * value is held in a local until the object closes; only then is the response built, or
 * missingProperty is thrown. On writing, the three names are written in a fixed order. The String
 * adapter fetched once from Moshi is shared by all three fields in both directions.
 */
package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeCategoryResponse>() {
  /**
   * The positions here, title 0, type 1 and alias 2, must match the when branches in fromJson; any
   * other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "alias")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): HomeCategoryResponse {
    reader.beginObject()
    var title: String? = null
    var type: String? = null
    var alias: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys the response type does not model are consumed, name and value, and ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails as unexpectedNull. A duplicated key keeps its last value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
      }
    }
    reader.endObject()
    // Each elvis operator turns a field that never arrived into a missingProperty error, checked
    // in the order title, type, alias.
    return HomeCategoryResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: HomeCategoryResponse?) {
    // Nullable values need the nullSafe() wrapper; a bare null throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)

    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HomeCategoryResponse").append(')')
  }
}
