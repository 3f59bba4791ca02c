/*
 * Reads and writes InfoCardElement as a JSON object with component, componentData and action keys.
 * Each key is handled by an adapter fetched from Moshi at construction, and componentData is
 * parsed by the adapter registered for InfoCardElementData, so reading descends into it. fromJson
 * collects values in any key order and builds the element only after the object ends. toJson
 * writes the three keys in a fixed order. component and componentData are required, while action
 * may be null or absent.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util

class InfoCardElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoCardElement>() {
    /**
     * Name positions must stay in step with the when branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("component", "componentData", "action")

    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(ElementComponent::class.java, emptySet(), "component")

    private val componentDataAdapter: JsonAdapter<InfoCardElementData> =
        moshi.adapter(InfoCardElementData::class.java, emptySet(), "componentData")

    /**
     * Declared nullable because action is optional when both reading and writing.
     */
    private val actionAdapter: JsonAdapter<ElementAction?> =
        moshi.adapter(ElementAction::class.java, emptySet(), "action")

    /**
     * 37 is the exact label length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InfoCardElement").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoCardElement {
        var component: ElementComponent? = null
        var componentData: InfoCardElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    component = this.componentAdapter.fromJson(reader)
                    if (component == null) {
                        throw Util.unexpectedNull("component", "component", reader)
                    }
                }
                1 -> {
                    // The whole nested object is read by the data adapter, whose own
                    // required-field checks apply inside it.
                    componentData = this.componentDataAdapter.fromJson(reader)
                    if (componentData == null) {
                        throw Util.unexpectedNull("componentData", "componentData", reader)
                    }
                }
                // No null check: an explicit null and a missing key both give a null action.
                2 -> action = this.actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values so that parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only absent required keys fail here, since explicit nulls were already rejected in the
        // loop.
        return InfoCardElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData ?: throw Util.missingProperty("componentData", "componentData",
                reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, element: InfoCardElement?) {
        // A null element throws NullPointerException; use nullSafe to write JSON null.
        Objects.requireNonNull(element, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("component")
        this.componentAdapter.toJson(writer, element!!.component)
        writer.name("componentData")
        this.componentDataAdapter.toJson(writer, element!!.componentData)
        // Written even when null; whether the pair is output follows the writer's serializeNulls
        // setting.
        writer.name("action")
        this.actionAdapter.toJson(writer, element!!.action)
        writer.endObject()
    }
}
