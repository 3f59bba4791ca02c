/*
 * Reads and writes ActiveCardElementData as a JSON object of seven members. Icon, progress and
 * style go to adapters that the given Moshi instance supplies when this adapter is built. fromJson
 * matches each name by its index in options and keeps the values in local nullable variables, then
 * checks the required ones after the object closes. toJson writes all seven names in a fixed order
 * and passes null button and style values to the nullable adapters.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveCardElementDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveCardElementData>() {
  /**
   * The indexes 0 to 6 used in fromJson follow this order, from title through style.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "expiration", "button", "icon", "progress", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "button")

  /**
   * Nested types go to whatever adapters Moshi supplies, so their own required fields and null
   * handling apply inside icon, progress and style.
   */
  private val elementImageAdapter: JsonAdapter<ElementImage> = moshi.adapter(ElementImage::class.java,
      emptySet(), "icon")

  private val elementProgressAdapter: JsonAdapter<ElementProgress> =
      moshi.adapter(ElementProgress::class.java, emptySet(), "progress")

  /**
   * This adapter is typed as nullable, so any null it yields for style is stored without a check,
   * unlike icon and progress.
   */
  private val elementStyleAdapter: JsonAdapter<ElementStyle?> = moshi.adapter(ElementStyle::class.java,
      emptySet(), "style")

  override fun toString(): String = "GeneratedJsonAdapter(${"ActiveCardElementData"})"

  override fun fromJson(reader: JsonReader): ActiveCardElementData {
    var title: String? = null
    var description: String? = null
    var expiration: String? = null
    var button: String? = null
    var icon: ElementImage? = null
    var progress: ElementProgress? = null
    var style: ElementStyle? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> expiration = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expiration", "expiration", reader)
        // Button, like style at index 6, accepts an explicit null without error and stays null
        // when absent.
        3 -> button = nullableStringAdapter.fromJson(reader)
        4 -> icon = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
        5 -> progress = elementProgressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("progress", "progress", reader)
        6 -> style = elementStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required members are checked in this order: title, description, expiration, icon,
    // progress. For example, an object with only a title fails on description.
    return ActiveCardElementData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
        button = button,
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        style = style
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveCardElementData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("button")
    nullableStringAdapter.toJson(writer, value_.button)
    writer.name("icon")
    elementImageAdapter.toJson(writer, value_.icon)
    writer.name("progress")
    elementProgressAdapter.toJson(writer, value_.progress)
    writer.name("style")
    elementStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
