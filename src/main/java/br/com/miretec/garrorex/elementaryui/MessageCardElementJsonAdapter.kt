/*
 * Converts MessageCardElement to and from a JSON object with "component", "componentData" and
 * "action" keys. Each value goes to an adapter taken from the Moshi instance at construction, so
 * the nested data object follows whatever adapter Moshi supplies for MessageCardElementData.
 * fromJson gathers keys in any order into nullable locals and validates the required ones after
 * endObject. toJson always writes all three keys in fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<MessageCardElement>() {
    /**
     * selectName maps these names to 0, 1 and 2 in this order, and the when branches rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<MessageCardElementData> =
        moshi.adapter(MessageCardElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): MessageCardElement {
        var component: ElementComponent? = null
        var componentData: MessageCardElementData? = null
        var action: ElementAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // component and componentData reject an explicit JSON null at once, and a repeated
                // key keeps the last value read.
                0 -> component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "component", "component", reader
                )
                1 -> componentData =
                    componentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentData", "componentData", reader
                    )
                // action is not null-checked, and an absent key also leaves it null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected here, after the whole object has been read.
        return MessageCardElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData
                ?: throw Util.missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageCardElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, value.component)
        writer.name("componentData")
        componentDataAdapter.toJson(writer, value.componentData)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MessageCardElement)"
}
