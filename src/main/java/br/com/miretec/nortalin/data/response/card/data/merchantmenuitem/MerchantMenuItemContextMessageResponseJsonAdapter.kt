/*
 * Reads and writes MerchantMenuItemContextMessageResponse as a JSON object with three required
 * String fields: backgroundColor, text and contentDescription. fromJson fills locals in any key
 * order, skips unknown keys and builds the result only after the object closes. toJson writes the
 * same three names in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantMenuItemContextMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantMenuItemContextMessageResponse>() {
    /**
     * selectName returns index 0, 1 or 2 for these names, and those indices pick the branches in
     * fromJson, so this order must match them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("backgroundColor", "text", "contentDescription")

    /**
     * One non-null String adapter serves all three fields; the name passed here is only the first
     * of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "backgroundColor")

    /**
     * A JSON null for any field throws unexpectedNull immediately, while a key that never appears
     * is reported by missingProperty after endObject. For example,
     * {"text":"x","contentDescription":"y"} closes with backgroundColor still null and fails on
     * it.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuItemContextMessageResponse {
        reader.beginObject()
        var backgroundColor: String? = null
        var text: String? = null
        var contentDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("backgroundColor",
                            "backgroundColor", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("text", "text", reader)
                }
                2 -> {
                    contentDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentDescription", "contentDescription", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantMenuItemContextMessageResponse(
            backgroundColor = backgroundColor ?: throw missingProperty("backgroundColor", "backgroundColor", reader),
            text = text ?: throw missingProperty("text", "text", reader),
            contentDescription = contentDescription ?: throw missingProperty("contentDescription", "contentDescription", reader)
        )
    }

    /**
     * Refuses a null value rather than writing JSON null; callers that need nulls wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MerchantMenuItemContextMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MerchantMenuItemContextMessageResponse" + ')'
    }
}
