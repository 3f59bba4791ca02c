/*
 * Reads and writes InfoCardElementData as a JSON object with title, description and icon keys. One
 * String adapter handles both text fields and an ElementImage adapter handles the icon; Moshi
 * supplies both at construction. fromJson accepts keys in any order, skips unknown ones and builds
 * the object only after endObject. toJson always emits the three keys in declaration order. Every
 * field is required, so null values and absent keys both throw.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util

class InfoCardElementDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoCardElementData>() {
    /**
     * Indices 0, 1 and 2 of these names are the branches of fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val iconAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    /**
     * 41 equals the label's length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InfoCardElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoCardElementData {
        var title: String? = null
        var description: String? = null
        var icon: ElementImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // Rejects {"title":null} at once, with the reader's path, before any later
                    // keys are read.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    icon = this.iconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                -1 -> {
                    // Unknown key: the name and its value are both discarded so the next hasNext
                    // sees the following key; a nested object under such a key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only absent keys can still be null here; e.g. an object with title and icon but no
        // description fails with a missing-property error for description.
        return InfoCardElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: InfoCardElementData?) {
        // A null input is refused with a NullPointerException; wrap the adapter in nullSafe to
        // write JSON null instead.
        Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, data!!.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, data!!.description)
        writer.name("icon")
        this.iconAdapter.toJson(writer, data!!.icon)
        writer.endObject()
    }
}
