/*
 * Maps ErrorCardElementData to and from a JSON object with six keys. Adapters are fetched from
 * Moshi once per instance and reused for fields of the same type, so one String adapter serves
 * title, description and errorMessage. fromJson gathers the keys in any order. It rejects an
 * explicit null for a required field as soon as that field appears, and an absent one after the
 * object closes. toJson writes every key in declaration order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorCardElementDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorCardElementData>() {
  /**
   * selectName returns the index into this list, from 0 for title through 5 for button, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon",
      "errorIcon", "errorMessage", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val elementImageAdapter: JsonAdapter<ElementImage> =
      moshi.adapter(ElementImage::class.java, emptySet(), "icon")

  /**
   * A second ElementImage adapter is kept so that errorIcon, unlike icon, is read as nullable.
   */
  private val elementImageAdapter1: JsonAdapter<ElementImage?> = moshi.adapter(
      ElementImage::class.java, emptySet(), "errorIcon")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "button")

  override fun fromJson(reader: JsonReader): ErrorCardElementData {
    var title: String? = null
    var description: String? = null
    var icon: ElementImage? = null
    var errorIcon: ElementImage? = null
    var errorMessage: String? = null
    var button: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> icon = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        // errorIcon here and button below treat a null and an absent key alike, so they need no
        // check.
        3 -> errorIcon = elementImageAdapter1.fromJson(reader)
        4 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
            "errorMessage", reader)
        5 -> button = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole values, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with title, description and icon but no errorMessage throws
    // missingProperty for errorMessage here.
    return ErrorCardElementData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        errorIcon = errorIcon,
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
            reader),
        button = button
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorCardElementData?) {
    // Writing a null top-level value throws; a caller that wants null written must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    elementImageAdapter.toJson(writer, value_.icon)
    writer.name("errorIcon")
    elementImageAdapter1.toJson(writer, value_.errorIcon)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the returned string: 21 characters of prefix, 20 of the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ErrorCardElementData").append(')') }
}
