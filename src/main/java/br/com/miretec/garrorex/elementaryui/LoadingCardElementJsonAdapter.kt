/*
 * Converts LoadingCardElement to and from a JSON object with component, componentData and action.
 * componentData is delegated to the adapter Moshi returns for LoadingCardElementData, so that
 * payload's five-key rules apply inside it. Values are collected in locals during the key loop and
 * checked only once the object closes. Output always uses the order component, componentData,
 * action.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoadingCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<LoadingCardElement>() {
    /**
     * The indexes are component 0, componentData 1 and action 2. The when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "component", "componentData",
        "action"
    )

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<LoadingCardElementData> =
        moshi.adapter(LoadingCardElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction?> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * 40 = 21 for the prefix, 18 for "LoadingCardElement" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoadingCardElement").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoadingCardElement {
        reader.beginObject()
        var component: ElementComponent? = null
        var componentData: LoadingCardElementData? = null
        var action: ElementAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component", "component", reader)
                }
                1 -> {
                    // Errors from the nested payload adapter, such as a missing errorMessage,
                    // propagate out of this call.
                    componentData = componentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                }
                // action is optional; null or absent both give null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // component and componentData are required. The first one missing after the loop produces
        // the error.
        return LoadingCardElement(
            component = component ?: throw Util.missingProperty("component",
                "component", reader), componentData = componentData ?:
                    throw Util.missingProperty("componentData", "componentData", reader), action = action)
    }

    /**
     * A null element is rejected here. action is still written when it is null.
     */
    public override fun toJson(writer: JsonWriter, value_: LoadingCardElement?) {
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
