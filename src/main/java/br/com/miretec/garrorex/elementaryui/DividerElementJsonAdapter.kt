/*
 * Reads and writes DividerElement as a JSON object with the keys component, componentData and
 * action. Adapters for the three value types are looked up once in the constructor, and both
 * directions delegate to them. Required-field checks happen after the whole object is read, while
 * an explicit null for a required key fails as soon as it is met.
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

class DividerElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividerElement>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component",
        "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<DividerElementData> =
        moshi.adapter(DividerElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction> = moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * 36 is the exact length: 21 characters of prefix, 14 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DividerElement").append(')')
    }

    override fun fromJson(reader: JsonReader): DividerElement {
        var component: ElementComponent? = null

        var componentData: DividerElementData? = null

        var action: ElementAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    component = componentAdapter.fromJson(reader) ?: throw unexpectedNull("component", "component",
                        reader)

                }
                1 -> {
                    componentData = componentDataAdapter.fromJson(reader) ?: throw unexpectedNull("componentData",
                        "componentData", reader)

                }
                // action may be null or absent without error.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name first is needed because selectName does not consume a name
                    // it fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // component or componentData still null here means the key never appeared, which raises
        // missingProperty.
        return DividerElement(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: DividerElement?) {
        if (element == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in the same order as options, and action is handed to its
        // adapter even when null.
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
