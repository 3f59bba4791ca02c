/*
 * Reads and writes ClubProgressCardElement as a JSON object with "component", "componentData" and
 * "action". component and componentData must be present and non-null, while action may be absent
 * or null and then stays null. Nested componentData parsing goes through the adapter Moshi
 * supplies for ClubProgressCardElementData, so its own required-field rules also apply.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClubProgressCardElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubProgressCardElement>() {

    /**
     * Indices 0, 1 and 2 returned by selectName follow this order; any other key yields -1.
     */
    private val options = JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter = moshi.adapter<ElementComponent>(
        ElementComponent::class.java,
        emptySet(),
        "component"
    )
    private val componentDataAdapter = moshi.adapter<ClubProgressCardElementData>(
        ClubProgressCardElementData::class.java,
        emptySet(),
        "componentData"
    )
    /**
     * Requested as non-null ElementAction, yet fromJson accepts a null result from it for the
     * optional action.
     */
    private val actionAdapter = moshi.adapter<ElementAction>(
        ElementAction::class.java,
        emptySet(),
        "action"
    )

    override fun fromJson(reader: JsonReader): ClubProgressCardElement {
        reader.beginObject()
        var component: ElementComponent? = null
        var componentData: ClubProgressCardElementData? = null
        var action: ElementAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> component =
                    componentAdapter.fromJson(reader) ?: throw unexpectedNull("component", "component", reader)
                1 -> componentData = componentDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("componentData", "componentData", reader)
                // No null check here, unlike the other two keys, because the element's action is
                // nullable.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "action" still builds, with action left null.
        return ClubProgressCardElement(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: ClubProgressCardElement?) {
        if (element == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, element.component)
        writer.name("componentData")
        componentDataAdapter.toJson(writer, element.componentData)
        // The action key is written even when element.action is null, leaving that null to
        // actionAdapter.
        writer.name("action")
        actionAdapter.toJson(writer, element.action)
        writer.endObject()
    }

    /**
     * Capacity 45 fits exactly: 21 characters of "GeneratedJsonAdapter(", 23 of
     * "ClubProgressCardElement", and one for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClubProgressCardElement") .append(')')
    }
}
