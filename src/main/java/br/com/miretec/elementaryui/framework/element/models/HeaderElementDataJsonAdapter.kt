/*
 * Converts HeaderElementData to and from a JSON object through Moshi, using one field adapter per
 * property, each fetched once from the Moshi instance at construction. Reading gathers the fields
 * into locals in any key order and builds the object only after the closing brace, so a missing
 * title is detected there. Writing always emits the four keys in a fixed order.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderElementData>() {
    /**
     * Indexes match the when branches in fromJson: 0 title, 1 subtitle, 2 button, 3 tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "button",
            "tag")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableElementActionButtonAdapter: JsonAdapter<ElementActionButton?> =
            moshi.adapter(ElementActionButton::class.java, emptySet(), "button")

    private val nullableElementTagAdapter: JsonAdapter<ElementTag?> =
            moshi.adapter(ElementTag::class.java, emptySet(), "tag")

    /**
     * Capacity 39 is the exact result length: 21 for the prefix with its opening parenthesis, 17
     * for the class name, 1 for the closing one.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HeaderElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): HeaderElementData {
        var title: String? = null
        var subtitle: String? = null
        var button: ElementActionButton? = null
        var tag: ElementTag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for title fails here, while an absent key fails later
                    // as a missing property; a repeated key keeps its last value.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> button = nullableElementActionButtonAdapter.fromJson(reader)
                3 -> tag = nullableElementTagAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread when it returns -1, so the name
                    // must be consumed before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when their keys are absent.
        return HeaderElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            button = button,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, data: HeaderElementData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        // Null fields still get their name written; whether the pair reaches the output depends on
        // the writer's serializeNulls setting.
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, data.subtitle)
        writer.name("button")
        nullableElementActionButtonAdapter.toJson(writer, data.button)
        writer.name("tag")
        nullableElementTagAdapter.toJson(writer, data.tag)
        writer.endObject()
    }
}
