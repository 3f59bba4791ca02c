/*
 * Converts HomeCategoryRequest objects to and from JSON objects holding three required strings:
 * title, type and alias. fromJson matches each key against the options table, stores the value in
 * a local nullable, and builds the object only after endObject, once all three are known. toJson
 * writes the same three names in a fixed order. Both directions pass the values through one String
 * adapter taken from the Moshi instance at construction.
 */
package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeCategoryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeCategoryRequest>() {
  /**
   * selectName returns an index into this list, 0 for title, 1 for type and 2 for alias, or -1 for
   * any other key, so reordering these names means changing the when branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "alias")

  /**
   * One adapter serves all three fields because they share the String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): HomeCategoryRequest {
    reader.beginObject()
    var title: String? = null
    var type: String? = null
    var alias: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields do not make parsing
          // fail.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null value throws at once. If a key appears twice, the
        // later value replaces the earlier one.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, so {"title":"a","type":"b"} fails on
    // alias.
    return HomeCategoryRequest(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: HomeCategoryRequest?) {
    // A null root value is rejected here; callers must wrap the adapter with nullSafe() to write
    // null.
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeCategoryRequest").append(')')
  }
}
