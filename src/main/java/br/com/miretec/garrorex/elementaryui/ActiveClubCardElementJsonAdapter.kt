/*
 * Converts ActiveClubCardElement to and from a JSON object keyed component, componentData and
 * action, passing each value to the adapter Moshi supplies for that field's type. fromJson keeps
 * values in locals as keys arrive in any order, and builds the element only after the closing
 * brace, so required fields are checked once all keys are seen. toJson writes the three keys in a
 * fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ActiveClubCardElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveClubCardElement>() {
    /**
     * selectName returns a key's index in this list, so 0 is component, 1 is componentData and 2
     * is action; reordering the list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<ActiveCardElementData> =
        moshi.adapter(ActiveCardElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ActiveClubCardElement {
        var component: ElementComponent? = null
        var componentData: ActiveCardElementData? = null
        var action: ElementAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here, while a key that never
                // appears fails later in the constructor call; a repeated key simply overwrites
                // the earlier value.
                0 -> component = componentAdapter.fromJson(reader) ?: throw unexpectedNull("component", "component", reader)
                1 -> componentData = componentDataAdapter.fromJson(reader) ?: throw unexpectedNull("componentData", "componentData", reader)
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActiveClubCardElement(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveClubCardElement?) {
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

    /**
     * The capacity 43 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
     * 21 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActiveClubCardElement").append(')')
    }
}
