/*
 * Converts between a JSON object with the keys component, componentData and action and a
 * ThumbInfoBannerCardElement, in both directions. Each property is read and written by its own
 * Moshi adapter, looked up once when this adapter is built and reused on every call. fromJson
 * first gathers the values into local variables and builds the element only after the whole object
 * is read, so keys may appear in any order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [ThumbInfoBannerCardElement]을 JSON과 매핑해주는 Adapter 입니다.
 */
class ThumbInfoBannerCardElementJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbInfoBannerCardElement>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson; a key not in the list yields -1.
     */
    private val options = JsonReader.Options.of(
        "component",
        "componentData",
        "action"
    )
    /**
     * The empty set means no qualifier annotations, and the last argument is the property name
     * Moshi puts in its error messages.
     */
    private val componentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(
            ElementComponent::class.java,
            emptySet(),
            "component"
        )

    private val componentDataAdapter: JsonAdapter<ThumbInfoBannerCardElementData> =
        moshi.adapter(
            ThumbInfoBannerCardElementData::class.java,
            emptySet(),
            "componentData"
        )

    private val actionAdapter: JsonAdapter<ElementAction> =
        moshi.adapter(
            ElementAction::class.java,
            emptySet(),
            "action"
        )

    override fun fromJson(reader: JsonReader): ThumbInfoBannerCardElement {
        var component: ElementComponent? = null
        var componentData: ThumbInfoBannerCardElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for component or componentData throws at once, while a
                // missing key is only caught after the loop; a repeated key overwrites the earlier
                // value.
                0 -> component = componentAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("component", "component", reader)
                1 -> componentData = componentDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("componentData", "componentData", reader)
                // action may be null or absent and then stays null.
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property still null here was absent from the object, and the thrown error
        // names it.
        return ThumbInfoBannerCardElement(
            component = component ?: throw Util.missingProperty("component", "component", reader),
            componentData = componentData ?: throw Util.missingProperty("componentData", "componentData", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThumbInfoBannerCardElement?) {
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

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ThumbInfoBannerCardElement").append(')')
    }
}
