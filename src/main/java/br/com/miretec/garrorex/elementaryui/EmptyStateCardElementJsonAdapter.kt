/*
 * Converts EmptyStateCardElement to and from a JSON object with the keys component, componentData
 * and action. The componentData value goes to the EmptyStateCardElementData adapter, so that
 * adapter's key rules apply inside the nested object. fromJson requires component and
 * componentData to be present and non-null. It throws for an explicit null while reading and for
 * an absent key after the object closes. action may be missing or null. toJson always writes the
 * three names in the same order.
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

class EmptyStateCardElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmptyStateCardElement>() {
    /**
     * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson, so adding or
     * reordering names must change both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<EmptyStateCardElementData> =
        moshi.adapter(EmptyStateCardElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction?> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * Capacity 43 is 21 + 21 + 1 characters of the result.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("EmptyStateCardElement").append(')')
        }

    override fun fromJson(reader: JsonReader): EmptyStateCardElement {
        var component: ElementComponent? = null
        var componentData: EmptyStateCardElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // component
                    component = componentAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "component", "component", reader)
                }
                1 -> {
                    // componentData
                    componentData =
                        componentDataAdapter.fromJson(reader) ?: throw unexpectedNull("componentData",
                            "componentData", reader)
                }
                2 -> {
                    // action
                    action = actionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object holding only component and action passes the first check and throws
        // missingProperty for componentData.
        return EmptyStateCardElement(
            component = component ?: throw
            missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData",
                "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyStateCardElement?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        componentAdapter.toJson(writer, value_.component)
        writer.name("componentData")
        componentDataAdapter.toJson(writer, value_.componentData)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
