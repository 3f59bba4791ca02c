/*
 * Reads and writes a HeaderElement as a JSON object with component, componentData and action keys.
 * The nested componentData object is handed to the HeaderElementData adapter obtained from Moshi,
 * so its own rules apply inside it, such as the required title. Component and componentData must
 * be present and non-null, action may be absent or null, and keys may arrive in any order.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HeaderElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderElement>() {
    /**
     * Indexes match the when branches in fromJson: 0 component, 1 componentData, 2 action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
            "action")

    private val elementComponentAdapter: JsonAdapter<ElementComponent> =
            moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    /**
     * Resolved through Moshi, so whatever adapter is registered for HeaderElementData parses the
     * nested object.
     */
    private val headerElementDataAdapter: JsonAdapter<HeaderElementData> =
            moshi.adapter(HeaderElementData::class.java, emptySet(), "componentData")

    private val nullableElementActionAdapter: JsonAdapter<ElementAction?> =
            moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HeaderElement").append(')')
    }

    override fun fromJson(reader: JsonReader): HeaderElement {
        var component: ElementComponent? = null
        var componentData: HeaderElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    component = elementComponentAdapter.fromJson(reader)
                    // A JSON null fails here with the field named; an absent key is reported
                    // separately after the object ends.
                    if (component == null) {
                        throw Util.unexpectedNull("component", "component", reader)
                    }
                }
                1 -> {
                    componentData = headerElementDataAdapter.fromJson(reader)
                    // Same rule as component: null fails now, absence fails at construction.
                    if (componentData == null) {
                        throw Util.unexpectedNull("componentData", "componentData", reader)
                    }
                }
                2 -> action = nullableElementActionAdapter.fromJson(reader)
                -1 -> {
                    // The name must be consumed first because selectName does not advance past an
                    // unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until every key is read, so a duplicate key keeps its last value and
        // missing required keys throw with the reader's path.
        return HeaderElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData ?: throw Util.missingProperty("componentData",
                    "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: HeaderElement?) {
        // A null element is rejected here; callers writing nullable values must wrap the adapter
        // with nullSafe().
        if (element == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        elementComponentAdapter.toJson(writer, element.component)
        writer.name("componentData")
        headerElementDataAdapter.toJson(writer, element.componentData)
        writer.name("action")
        nullableElementActionAdapter.toJson(writer, element.action)
        writer.endObject()
    }
}
