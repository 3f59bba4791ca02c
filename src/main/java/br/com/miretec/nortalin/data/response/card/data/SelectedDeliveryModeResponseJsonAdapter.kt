/*
 * Converts SelectedDeliveryModeResponse to and from a JSON object with three required string
 * properties, all read and written through one shared string adapter. Reading collects the three
 * keys in any order and skips unknown ones. It builds the object only after the closing brace, so
 * a missing key is reported once the whole object is consumed.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedDeliveryModeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedDeliveryModeResponse>() {
    /**
     * Index order matters: selectName returns 0, 1 or 2 to match the when branches below, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Capacity 50 covers the 21-character prefix, the 28-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SelectedDeliveryModeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedDeliveryModeResponse {
        var type: String? = null
        var content: String? = null
        var contentDescription: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a null value fails immediately; a duplicate key simply
                // overwrites the earlier value.
                0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> contentDescription =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        return SelectedDeliveryModeResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            contentDescription =
            contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
        )
    }

    /**
     * Keys are written in the order type, content, contentDescription, whatever the input order
     * was.
     */
    override fun toJson(writer: JsonWriter, value_: SelectedDeliveryModeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.name("contentDescription")
        this.stringAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
