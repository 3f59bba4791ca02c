/*
 * Reads and writes an ErrorCardElement as a JSON object with the keys component, componentData and
 * action, handing each value to an adapter fetched once from the Moshi instance at construction.
 * fromJson gathers values into local nullables in whatever key order the input uses and builds the
 * element only after the object closes; toJson writes the three keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCardElement>() {
    /**
     * A key's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on that numbering, so reordering the list changes which variable each key
     * fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
        "action")
    private val componentAdapter: JsonAdapter<ElementComponent> = moshi.adapter(ElementComponent::class.java,
        emptySet(), "component")
    private val componentDataAdapter: JsonAdapter<ErrorCardElementData> =
        moshi.adapter(ErrorCardElementData::class.java, emptySet(), "componentData")
    private val actionAdapter: JsonAdapter<ElementAction> = moshi.adapter(ElementAction::class.java,
        emptySet(), "action")

    /**
     * The capacity 38 is the exact result length: 21 characters of prefix, 16 of the type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ErrorCardElement").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorCardElement {
        var component: ElementComponent? = null
        var componentData: ErrorCardElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null for
                // this required key fails immediately instead of at construction.
                0 -> component = this.componentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("component",
                        "component",
                        reader)
                1 -> componentData =
                    (this.componentDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentData",
                            "componentData",
                            reader))
                // action accepts null without error, so it stays optional in both directions.
                2 -> action = this.actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported only here, after the whole object has
        // been consumed.
        return ErrorCardElement(component
            ?: throw Util.missingProperty("component", "component", reader),
            componentData
                ?: throw Util.missingProperty("componentData", "componentData", reader),
            action)
    }

    override fun toJson(writer: JsonWriter, value: ErrorCardElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        this.componentAdapter.toJson(writer, value.component)
        writer.name("componentData")
        this.componentDataAdapter.toJson(writer, value.componentData)
        writer.name("action")
        this.actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
