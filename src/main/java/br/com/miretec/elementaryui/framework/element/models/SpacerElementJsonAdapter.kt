/*
 * Reads and writes a SpacerElement as a JSON object with component, componentData and action keys.
 * The nested componentData object goes to the SpacerElementData adapter obtained from Moshi, so
 * its required integer size is checked there. Component and componentData must be present and
 * non-null, action may be absent or null, and unknown keys are ignored in any order.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpacerElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacerElement>() {
    /**
     * Indexes match the when branches in fromJson: 0 component, 1 componentData, 2 action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
            "action")

    private val elementComponentAdapter: JsonAdapter<ElementComponent> =
            moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    /**
     * Resolved through Moshi, so whatever adapter is registered for SpacerElementData parses the
     * nested object.
     */
    private val spacerElementDataAdapter: JsonAdapter<SpacerElementData> =
            moshi.adapter(SpacerElementData::class.java, emptySet(), "componentData")

    private val nullableElementActionAdapter: JsonAdapter<ElementAction?> =
            moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SpacerElement").append(')')
    }

    override fun fromJson(reader: JsonReader): SpacerElement {
        var component: ElementComponent? = null
        var componentData: SpacerElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    component = elementComponentAdapter.fromJson(reader)
                    // A JSON null fails here naming the field; a key that never appears is
                    // reported after the loop instead.
                    if (component == null) {
                        throw Util.unexpectedNull("component", "component", reader)
                    }
                }
                1 -> {
                    componentData = spacerElementDataAdapter.fromJson(reader)
                    // Same rule as component: null fails now, absence fails at construction.
                    if (componentData == null) {
                        throw Util.unexpectedNull("componentData", "componentData", reader)
                    }
                }
                2 -> action = nullableElementActionAdapter.fromJson(reader)
                -1 -> {
                    // Name first, then value, since selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject, so a repeated key keeps its last value and action stays null
        // when absent.
        return SpacerElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData ?: throw Util.missingProperty("componentData",
                    "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: SpacerElement?) {
        // A null element is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (element == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        elementComponentAdapter.toJson(writer, element.component)
        writer.name("componentData")
        spacerElementDataAdapter.toJson(writer, element.componentData)
        // The action name is written even when the action is null; whether the pair appears
        // depends on the writer's serializeNulls setting.
        writer.name("action")
        nullableElementActionAdapter.toJson(writer, element.action)
        writer.endObject()
    }
}
