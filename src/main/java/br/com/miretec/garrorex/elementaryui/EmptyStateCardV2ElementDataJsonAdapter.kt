/*
 * Converts EmptyStateCardV2ElementData to and from a JSON object with the keys title, subtitle and
 * icon. The String and ElementImage adapters are fetched from Moshi once, at construction.
 * fromJson reads the keys in any order into local holders and checks the required ones after the
 * object closes. toJson always writes all three keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateCardV2ElementDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmptyStateCardV2ElementData>() {
  /**
   * selectName returns 0, 1 or 2 for title, subtitle or icon, matching the when branches below, so
   * reordering this list means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  private val elementImageAdapter: JsonAdapter<ElementImage> = moshi.adapter(ElementImage::class.java,
      emptySet(), "icon")

  override fun fromJson(reader: JsonReader): EmptyStateCardV2ElementData {
    var title: String? = null
    var subtitle: String? = null
    var icon: ElementImage? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null title and an absent title both leave title null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit null subtitle fails here, as soon as it is read; an absent subtitle fails
        // only after endObject.
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> icon = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key not in options is skipped together with its value, so extra fields never fail
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyStateCardV2ElementData(
        title = title,
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmptyStateCardV2ElementData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    elementImageAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EmptyStateCardV2ElementData").append(')') }
}
