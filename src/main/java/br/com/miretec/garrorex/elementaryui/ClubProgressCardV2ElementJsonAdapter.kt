/*
 * Reads and writes ClubProgressCardV2Element as a JSON object with the keys component,
 * componentData and action. Each value is delegated to an adapter looked up once in the
 * constructor. The nested componentData object is passed whole to Moshi's adapter for
 * ClubProgressCardV2ElementData, so its own required-field rules apply inside it.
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

class ClubProgressCardV2ElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubProgressCardV2Element>() {
    /**
     * Index order matters: selectName returns 0, 1 or 2 by position in this list, and the when
     * branches in fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component",
        "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<ClubProgressCardV2ElementData> =
        moshi.adapter(ClubProgressCardV2ElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction> = moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * 47 is the exact length: 21 characters of prefix, 25 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ClubProgressCardV2Element").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubProgressCardV2Element {
        var component: ElementComponent? = null

        var componentData: ClubProgressCardV2ElementData? = null

        var action: ElementAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // component and componentData are required: an explicit null throws unexpectedNull at
            // once, an absent key throws missingProperty after the loop, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    component = componentAdapter.fromJson(reader) ?: throw unexpectedNull("component", "component",
                        reader)

                }
                1 -> {
                    componentData = componentDataAdapter.fromJson(reader) ?: throw unexpectedNull("componentData",
                        "componentData", reader)

                }
                // action is optional, so null and absence both leave it null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is not consumed by selectName, so it is skipped first and
                    // its value second.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with component and action but no componentData reaches this point
        // with componentData null and fails with missingProperty for that key.
        return ClubProgressCardV2Element(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: ClubProgressCardV2Element?) {
        if (element == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in fixed order, and action is passed to its adapter even
        // when null.
        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, element.component)

        writer.name("componentData")
        componentDataAdapter.toJson(writer, element.componentData)

        writer.name("action")
        actionAdapter.toJson(writer, element.action)

        writer.endObject()
    }
}
