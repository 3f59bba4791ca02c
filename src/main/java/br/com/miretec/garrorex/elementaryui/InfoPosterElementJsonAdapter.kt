/*
 * Converts InfoPosterElement to and from a JSON object with the keys component, componentData and
 * action. componentData is handed to the adapter that Moshi supplies for InfoPosterElementData, so
 * that object's own required-key rules apply inside it. Parsing fills locals in whatever key order
 * arrives and builds the element only after endObject. Writing emits the three keys in a fixed
 * order and passes action through even when it is null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoPosterElementJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPosterElement>() {
    /**
     * selectName returns 0 for component, 1 for componentData and 2 for action. These indexes must
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "component", "componentData",
        "action"
    )

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<InfoPosterElementData> =
        moshi.adapter(InfoPosterElementData::class.java, emptySet(), "componentData")

    private val actionAdapter: JsonAdapter<ElementAction?> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * 39 = 21 for the prefix, 17 for "InfoPosterElement" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InfoPosterElement").append(')')
    }

    public override fun fromJson(reader: JsonReader): InfoPosterElement {
        reader.beginObject()
        var component: ElementComponent? = null
        var componentData: InfoPosterElementData? = null
        var action: ElementAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    component = componentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component", "component", reader)
                }
                1 -> {
                    // An exception thrown while the nested data is parsed propagates out of this
                    // call and aborts the whole element.
                    componentData = componentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                }
                // action is optional, so an explicit null and an absent key both give null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so unrecognised fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both component and componentData must have appeared with non-null values. If not, the
        // error names the first one that is absent.
        return InfoPosterElement(
            component = component ?: throw Util.missingProperty("component",
                "component", reader), componentData = componentData ?:
                    throw Util.missingProperty("componentData", "componentData", reader), action = action)
    }

    /**
     * A null element is rejected. Callers that need nulls must wrap the adapter in its null-safe
     * form.
     */
    public override fun toJson(writer: JsonWriter, value_: InfoPosterElement?) {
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
