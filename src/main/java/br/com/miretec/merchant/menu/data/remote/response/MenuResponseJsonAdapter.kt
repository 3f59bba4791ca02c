/*
 * Streams MenuResponse JSON through Moshi with a separate adapter for each field: String adapters
 * for id and baseImageUrl, the MenuItemCategoriesResponse adapter for the nested categories
 * object, and a List<Any> adapter for sections. fromJson gathers values in nullable locals and
 * skips unknown keys. It enforces the required fields only after endObject.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuResponse>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "baseImageUrl",
      "menuItemCategories", "sections")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val baseImageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseImageUrl")

  private val menuItemCategoriesAdapter: JsonAdapter<MenuItemCategoriesResponse> =
      moshi.adapter(MenuItemCategoriesResponse::class.java, emptySet(), "menuItemCategories")

  /**
   * Sections are read without a schema, so elements come back as Moshi's generic values: maps,
   * lists, strings, doubles, booleans or null.
   */
  private val sectionsAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "sections")

  /**
   * Keys may arrive in any order; a duplicated key keeps its last value because each branch
   * overwrites its local.
   */
  public override fun fromJson(reader: JsonReader): MenuResponse {
    var _reader: JsonReader = reader
    var id: String? = null
    var baseImageUrl: String? = null
    var menuItemCategories: MenuItemCategoriesResponse? = null
    var sections: List<Any?>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)

        // baseImageUrl is the only optional field: a JSON null or a missing key leaves it null
        // instead of throwing.
        1 -> baseImageUrl = baseImageUrlAdapter.fromJson(_reader)

        2 -> menuItemCategories = menuItemCategoriesAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("menuItemCategories", "menuItemCategories", _reader)

        3 -> sections = sectionsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sections",
            "sections", _reader)

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required fields are checked in the order the arguments are written, so when both id and
    // sections are missing, the error names id.
    return MenuResponse(
        id = id ?: throw Util.missingProperty("id", "id", _reader),
        baseImageUrl = baseImageUrl,
        menuItemCategories = menuItemCategories ?: throw
            Util.missingProperty("menuItemCategories", "menuItemCategories", _reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("baseImageUrl")
    baseImageUrlAdapter.toJson(writer, value_.baseImageUrl)
    writer.name("menuItemCategories")
    menuItemCategoriesAdapter.toJson(writer, value_.menuItemCategories)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
