/*
 * Converts BannerElement to and from a JSON object with the keys "component", "componentData" and
 * "action", using one adapter per field from Moshi. component and componentData are required;
 * action may be null or absent. Unknown keys are skipped. Output always writes all three keys in
 * that order.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerElement>() {

    /**
     * Option positions 0, 1 and 2 map to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "componentData", "action")

    private val elementComponentAdapter: JsonAdapter<ElementComponent> =
        moshi.adapter(
            ElementComponent::class.java,
            emptySet(),
            "component"
        )

    private val bannerElementDataAdapter: JsonAdapter<BannerElementData> =
        moshi.adapter(
            BannerElementData::class.java,
            emptySet(),
            "componentData"
        )

    /**
     * Typed as nullable because action is optional; reads through this adapter are not
     * null-checked.
     */
    private val nullableElementActionAdapter: JsonAdapter<ElementAction?> =
        moshi.adapter(
            ElementAction::class.java,
            emptySet(),
            "action"
        )

    override fun toString(): String {
        // A capacity of 35 fits exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
        // "BannerElement" and 1 for ")".
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("BannerElement").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BannerElement {
        var component: ElementComponent? = null
        var componentData: BannerElementData? = null
        var action: ElementAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull. A duplicate key keeps the last value
                // read.
                0 -> component = elementComponentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component", "component", reader)
                1 -> componentData = bannerElementDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentData", "componentData", reader)
                // Unlike the other two fields, a JSON null for action is kept as null rather than
                // throwing.
                2 -> action = nullableElementActionAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys skip both the name and the value so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing component or componentData throws after the object closes, while a missing
        // action just stays null. For example, {"component":…,"componentData":…} yields action =
        // null.
        return BannerElement(component ?: throw Util.missingProperty("component", "component", reader),
            componentData ?: throw Util.missingProperty("componentData", "componentData", reader), action)
    }

    override fun toJson(writer: JsonWriter, element: BannerElement?) {
        if (element == null) {
            // Null input throws; a caller wanting JSON null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("component")
        elementComponentAdapter.toJson(writer, element.component)
        writer.name("componentData")
        bannerElementDataAdapter.toJson(writer, element.componentData)
        // The action key is written even when element.action is null, and what follows it is left
        // to the adapter.
        writer.name("action")
        nullableElementActionAdapter.toJson(writer, element.action)
        writer.endObject()
    }
}
