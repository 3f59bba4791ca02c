/*
 * Converts ExpiredCardElementData to and from a JSON object with the keys title, description,
 * expiration, button and icon. Reading collects each key into a local nullable regardless of input
 * order, rejects explicit nulls on the four required keys at once, and only after the closing
 * brace checks that none of them was absent. Writing emits all five keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpiredCardElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExpiredCardElementData>() {
    /**
     * The position of each key here is the index selectName returns, from title 0 through icon 4,
     * and the when branches in fromJson rely on exactly that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "expiration",
        "button", "icon")
    /**
     * This single String adapter serves title, description and expiration, since all three are
     * plain strings.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val buttonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "button")
    private val iconAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    /**
     * 44 is the exact result length: 21 prefix characters, 22 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ExpiredCardElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpiredCardElementData {
        var title: String? = null
        var description: String? = null
        var expiration: String? = null
        var button: String? = null
        var icon: ElementImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order: for input with icon before title, selectName yields 4
            // and then 0, and each branch fills its own variable; a repeated key keeps its last
            // value.
            when (reader.selectName(this.options)) {
                0 -> title = this.titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = this.titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> expiration = this.titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiration", "expiration", reader)
                // button is the only key allowed to be null or missing; it reaches the constructor
                // as null either way.
                3 -> button = this.buttonAdapter.fromJson(reader)
                4 -> icon = this.iconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value discards an unrecognized entry whole,
                    // so unknown keys do not abort parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys surface here, after endObject, each with its own property name in
        // the error.
        return ExpiredCardElementData(title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
            button,
            icon ?: throw Util.missingProperty("icon", "icon", reader))
    }

    override fun toJson(writer: JsonWriter, value: ExpiredCardElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value.title)
        writer.name("description")
        this.titleAdapter.toJson(writer, value.description)
        writer.name("expiration")
        this.titleAdapter.toJson(writer, value.expiration)
        writer.name("button")
        this.buttonAdapter.toJson(writer, value.button)
        writer.name("icon")
        this.iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
