/*
 * Converts ElementAction to and from a JSON object with the required string keys "url" and
 * "sectionName". Both values go through a single String adapter. fromJson accepts the keys in any
 * order, skips unknown ones and reports absent keys after the object closes. toJson writes url,
 * then sectionName.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElementActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ElementAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "sectionName")

    /**
     * One adapter serves both url and sectionName, since each is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url"
        )

    override fun toString(): String {
        // A capacity of 35 fits exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
        // "ElementAction" and 1 for ")".
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("ElementAction").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ElementAction {
        var url: String? = null
        var sectionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; repeated keys keep the last value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> sectionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionName", "sectionName", reader)
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"x"} throws missingProperty for "sectionName".
        return ElementAction(url ?: throw Util.missingProperty("url", "url", reader),
            sectionName ?: throw Util.missingProperty("sectionName", "sectionName", reader))
    }

    override fun toJson(writer: JsonWriter, action: ElementAction?) {
        // Only non-null values can be written.
        if (action == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, action.url)
        writer.name("sectionName")
        stringAdapter.toJson(writer, action.sectionName)
        writer.endObject()
    }
}
