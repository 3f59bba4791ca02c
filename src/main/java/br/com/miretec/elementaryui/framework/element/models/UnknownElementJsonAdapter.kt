/*
 * Converts UnknownElement to and from JSON by handing each of its three properties to an adapter
 * taken from the Moshi instance at construction. fromJson reads keys in any order into nullable
 * locals, then builds the element, requiring component and componentData to be present and
 * non-null while action may be absent or null. toJson writes component, componentData and action
 * in that fixed order.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UnknownElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownElement>() {

    /**
     * The index of each name here is the branch number used in fromJson: 0 is component, 1 is
     * componentData, 2 is action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData", "action")

    private val elementComponentAdapter: JsonAdapter<ElementComponent> = moshi.adapter<ElementComponent>(ElementComponent::class.java, emptySet(), "component")


    private val unknownElementDataAdapter: JsonAdapter<UnknownElementData> = moshi.adapter<UnknownElementData>(UnknownElementData::class.java, emptySet(), "componentData")


    private val nullableElementActionAdapter: JsonAdapter<ElementAction?> = moshi.adapter<ElementAction?>(ElementAction::class.java, emptySet(), "action")


    override fun toString(): String {
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("UnknownElement")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): UnknownElement? {
        var component: ElementComponent? = null
        var componentData: UnknownElementData? = null
        var action: ElementAction? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = elementComponentAdapter.fromJson(reader)
                    // An explicit JSON null for component fails at once and names the property and
                    // the reader's path; a repeated key simply overwrites the earlier value.
                    component = result ?: throw unexpectedNull("component", "component", reader)
                }
                1 -> {
                    val result = unknownElementDataAdapter.fromJson(reader)
                    componentData = result ?: throw unexpectedNull("componentData", "componentData", reader)
                }
                2 -> {
                    // action stays null both when the key is missing and when it holds JSON null,
                    // so the two cases can't be told apart afterwards.
                    action = nullableElementActionAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been read, component first, so
        // {"action":null} fails naming component even though componentData is missing too.
        return UnknownElement(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnknownElement?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("component")
        elementComponentAdapter.toJson(writer, value_.component)
        writer.name("componentData")
        unknownElementDataAdapter.toJson(writer, value_.componentData)
        writer.name("action")
        // A null action is handed to the nullable adapter rather than skipped, so whether the key
        // appears depends on the writer's null handling.
        nullableElementActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
