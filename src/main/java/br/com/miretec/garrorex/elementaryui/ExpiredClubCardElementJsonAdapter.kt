/*
 * Maps an ExpiredClubCardElement to and from a JSON object with the keys component, componentData
 * and action, delegating each value to an adapter obtained once from the Moshi instance. fromJson
 * accepts the keys in any order, skips unknown ones and builds the element once the object is
 * closed; toJson always writes the same three keys in the same order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpiredClubCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<ExpiredClubCardElement>() {
    /**
     * The numbers in fromJson's when branches are positions in this list: component 0,
     * componentData 1, action 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData",
        "action")
    private val componentAdapter: JsonAdapter<ElementComponent> = moshi.adapter(ElementComponent::class.java,
        emptySet(), "component")
    private val componentDataAdapter: JsonAdapter<ExpiredCardElementData> =
        moshi.adapter(ExpiredCardElementData::class.java, emptySet(), "componentData")
    private val actionAdapter: JsonAdapter<ElementAction> = moshi.adapter(ElementAction::class.java,
        emptySet(), "action")

    /**
     * 44 is the exact result length: 21 characters of prefix, 22 of the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ExpiredClubCardElement").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpiredClubCardElement {
        var component: ElementComponent? = null
        var componentData: ExpiredCardElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here fails at once, and a second component key silently replaces the
                // first.
                0 -> component = this.componentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("component",
                        "component",
                        reader)
                1 -> componentData =
                    (this.componentDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentData",
                            "componentData",
                            reader))
                // Unlike the other two keys, action may be null or absent and is passed on as
                // null.
                2 -> action = this.actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are detected only after the closing brace, so unknown trailing
        // entries have already been skipped.
        return ExpiredClubCardElement(component
            ?: throw Util.missingProperty("component", "component", reader),
            componentData
                ?: throw Util.missingProperty("componentData", "componentData", reader),
            action)
    }

    override fun toJson(writer: JsonWriter, value: ExpiredClubCardElement?) {
        // The null check comes before beginObject, so a rejected value leaves no partial object in
        // the writer.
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
