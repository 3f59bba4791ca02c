/*
 * Converts ActiveGameElement to and from a JSON object holding component, componentData and
 * action, where componentData goes through the Moshi adapter for ActiveGameElementData. fromJson
 * gathers values into locals as keys arrive, then builds the element after endObject. It requires
 * component and componentData but accepts a missing or null action. toJson writes all three keys
 * in the same order.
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

class ActiveGameElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveGameElement>() {
    /**
     * The when branches depend on these positions: selectName yields 0, 1 or 2 for a match in this
     * order and -1 otherwise.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<ActiveGameElementData> =
        moshi.adapter(ActiveGameElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ActiveGameElement {
        var component: ElementComponent? = null
        var componentData: ActiveGameElementData? = null
        var action: ElementAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> component = componentAdapter.fromJson(reader) ?: throw unexpectedNull("component", "component", reader)
                1 -> componentData = componentDataAdapter.fromJson(reader) ?: throw unexpectedNull("componentData", "componentData", reader)
                // action is optional: both an explicit JSON null and an absent key give a null
                // action.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here, after the whole object has been consumed; an
        // explicit null was already rejected inside the loop.
        return ActiveGameElement(
            component = component ?: throw missingProperty("component", "component", reader),
            componentData = componentData ?: throw missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveGameElement?) {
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
     * 39 matches the result's length: 21 for the prefix, 17 for ActiveGameElement and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ActiveGameElement").append(')')
    }
}
