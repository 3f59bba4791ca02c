/*
 * Reads and writes an ElementProgress as a JSON object with the keys value, caption and color,
 * using Moshi's streaming reader and writer. fromJson stores each recognized key in a local
 * variable and skips unknown keys. It builds the object only after the closing brace is consumed.
 * value and caption must be present and non-null, while color may be absent or null. toJson emits
 * the three keys in a fixed order, each through a field adapter fetched once from the Moshi
 * instance at construction.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ElementProgressJsonAdapter(moshi: Moshi) : JsonAdapter<ElementProgress>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is value, 1 is caption and 2 is
   * color.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("value", "caption", "color")

  private val valueAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

  private val captionAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "caption")

  private val colorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * Capacity 37 is the exact length of the result: 21 for the prefix, 15 for the name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ElementProgress").append(')')
  }

  override fun fromJson(reader: JsonReader): ElementProgress {
    var value: Double? = null
    var caption: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // value_
          value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          // caption
          caption = captionAdapter.fromJson(reader) ?: throw unexpectedNull("caption", "caption",
              reader)
        }
        2 -> {
          // color
          color = colorAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ElementProgress(
        value = value ?: throw missingProperty("value__", "value", reader),
        caption = caption ?: throw missingProperty("caption", "caption", reader),
        color = color
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElementProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("caption")
    captionAdapter.toJson(writer, value_.caption)
    writer.name("color")
    colorAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
