/*
 * Converts BenefitDetailElement to and from JSON, pairing a component, its
 * BenefitDetailElementData payload and an optional action. The payload goes through whatever
 * adapter Moshi resolves for BenefitDetailElementData, so the nested object follows that adapter's
 * rules for required fields. Component and payload must appear and be non-null, while action may
 * be absent or null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitDetailElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitDetailElement>() {
    /**
     * Name order gives the indexes 0 to 2 matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
            "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
            moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<BenefitDetailElementData> =
            moshi.adapter(BenefitDetailElementData::class.java, emptySet(), "componentData")

    /**
     * Declared with a nullable type so a JSON null for action is accepted rather than rejected.
     */
    private val actionAdapter: JsonAdapter<ElementAction?> = moshi.adapter(ElementAction::class.java
            , emptySet(), "action")

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BenefitDetailElement").append(')') }

    override fun fromJson(reader: JsonReader): BenefitDetailElement {
        reader.beginObject()
        var component: ElementComponent? = null
        var componentData: BenefitDetailElementData? = null
        var action: ElementAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> component = componentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("component", "component", reader)
                1 -> componentData = componentDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("componentData", "componentData", reader)
                // With no null check here, an explicit null and a missing key both leave action
                // null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only component and componentData are required; action passes through as read.
        return BenefitDetailElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData ?: throw Util.missingProperty("componentData",
                    "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitDetailElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, value.component)
        writer.name("componentData")
        componentDataAdapter.toJson(writer, value.componentData)
        writer.name("action")
        // The name is always handed to the writer, and a null action is left to actionAdapter and
        // the writer to handle.
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
