/*
 * Converts ElementStyleExpiration to and from a JSON object with the keys backgroundColor and
 * icon. Both fields are optional. fromJson leaves a field null when its key is absent or holds
 * JSON null, and it never throws for missing data. Unknown keys are skipped. toJson always writes
 * both names in the same order, passing each value to an adapter obtained from Moshi when this
 * adapter is built.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElementStyleExpirationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElementStyleExpiration>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("backgroundColor", "icon")

    private val backgroundColorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    private val iconAdapter: JsonAdapter<ElementImage?> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    /**
     * Capacity 44 matches the result's length: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ElementStyleExpiration").append(')')
        }

    override fun fromJson(reader: JsonReader): ElementStyleExpiration {
        var backgroundColor: String? = null
        var icon: ElementImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // backgroundColor
                    backgroundColor = backgroundColorAdapter.fromJson(reader)
                }
                1 -> {
                    // icon
                    icon = iconAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ElementStyleExpiration(
            backgroundColor = backgroundColor,
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: ElementStyleExpiration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
