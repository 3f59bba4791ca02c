/*
 * Converts MenuItemCategoriesResponse to and from JSON by streaming over the object's keys with
 * Moshi. The card id goes through a String adapter and the content array through a List adapter
 * that Moshi builds, which resolves the element adapter for MenuCategoryResponse. Both fields are
 * required: fromJson throws on an explicit null while reading and on an absent key after the
 * object closes.
 */
package br.com.miretec.merchant.menu.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemCategoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemCategoriesResponse>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MenuItemCategoriesResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("cardIdFromWhichItShouldBeDisplayed",
      "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardIdFromWhichItShouldBeDisplayed")

  /**
   * Types.newParameterizedType builds the List<MenuCategoryResponse> type at runtime, since a
   * class literal alone cannot carry the element type.
   */
  private val contentAdapter: JsonAdapter<List<MenuCategoryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuCategoryResponse::class.java),
      emptySet(), "content")

  public override fun fromJson(reader: JsonReader): MenuItemCategoriesResponse {
    var _reader: JsonReader = reader
    var cardIdFromWhichItShouldBeDisplayed: String? = null
    var content: List<MenuCategoryResponse>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> cardIdFromWhichItShouldBeDisplayed = stringAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("cardIdFromWhichItShouldBeDisplayed",
            "cardIdFromWhichItShouldBeDisplayed", _reader)

        // An empty array is accepted and yields an empty list; only a JSON null is rejected here.
        1 -> content = contentAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("content",
            "content", _reader)

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example {"content":[]} alone fails here with missingProperty for
    // cardIdFromWhichItShouldBeDisplayed.
    return MenuItemCategoriesResponse(
        cardIdFromWhichItShouldBeDisplayed = cardIdFromWhichItShouldBeDisplayed ?:
            throw Util.missingProperty("cardIdFromWhichItShouldBeDisplayed",
            "cardIdFromWhichItShouldBeDisplayed", _reader),
        content = content ?: throw Util.missingProperty("content", "content", _reader)
    )
  }

  /**
   * Writes both keys in a fixed order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: MenuItemCategoriesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardIdFromWhichItShouldBeDisplayed")
    stringAdapter.toJson(writer, value_.cardIdFromWhichItShouldBeDisplayed)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
