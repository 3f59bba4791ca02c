/*
 * Reads and writes TextElement as a JSON object with "component", "componentData" and "action".
 * Each value goes through its own adapter, obtained from the Moshi instance passed to the
 * constructor, so componentData is parsed by whatever adapter Moshi supplies for TextElementData.
 * fromJson collects values while scanning keys in any order and skips unknown ones. It checks for
 * required keys only after the object ends. toJson writes all three keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextElementJsonAdapter(moshi: Moshi) : JsonAdapter<TextElement>() {
    /**
     * Positions 0, 1 and 2 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> = moshi.adapter(
        ElementComponent::class.java,
        emptySet(),
        "component"
    )

    private val textElementDataAdapter: JsonAdapter<TextElementData> = moshi.adapter(
        TextElementData::class.java,
        emptySet(),
        "componentData"
    )

    /**
     * Typed as nullable because action is optional: it may be absent or JSON null.
     */
    private val elementActionAdapter: JsonAdapter<ElementAction?> = moshi.adapter(
        ElementAction::class.java,
        emptySet(),
        "action"
    )

    override fun fromJson(reader: JsonReader): TextElement {
        reader.beginObject()

        var component: ElementComponent? = null
        var componentData: TextElementData? = null
        var action: ElementAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component", "component", reader)
                1 -> componentData = textElementDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                // Unlike the other two keys, a JSON null here is accepted and leaves action null,
                // the same as a missing key.
                2 -> action = elementActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing component or componentData throws here, after the whole object is consumed.
        // For example, {"component": ..., "action": null} fails on componentData.
        return TextElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            action = action,
            componentData = componentData ?: throw Util.missingProperty(
                "componentData",
                "componentData",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TextElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, value.component)
        writer.name("componentData")
        textElementDataAdapter.toJson(writer, value.componentData)
        writer.name("action")
        // A null action is still handed to the adapter under its name rather than omitted here.
        elementActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TextElement)"
    }
}
