/*
 * Converts DeliveryModeOptionResponse to and from a JSON object with five required keys. One
 * shared string adapter serves the four text fields, and a boolean adapter serves isEnabled.
 * fromJson reads keys in any order into local slots and builds the object only after the closing
 * brace. toJson writes the same five keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryModeOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryModeOptionResponse>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "type", "content", "contentDescription", "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "isEnabled")

    override fun fromJson(reader: JsonReader): DeliveryModeOptionResponse {
        // Each slot stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var id: String? = null
        var type: String? = null
        var content: String? = null
        var contentDescription: String? = null
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once through unexpectedNull,
                // while an absent key is caught later through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                4 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"id":"a","type":"b","content":"c","contentDescription":"d","isEnabled":true,"x":1}
        // skips "x" and fills all five values, while dropping "isEnabled" makes this step throw
        // missingProperty for it.
        return DeliveryModeOptionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryModeOptionResponse?) {
        // Only a non-null value can be written, and this check also lets value be used as non-null
        // below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 only sizes the builder, and the result reads
        // "GeneratedJsonAdapter(DeliveryModeOptionResponse)".
        return StringBuilder(48)
                .append("GeneratedJsonAdapter(").append("DeliveryModeOptionResponse")
                .append(')')
                .toString()
    }
}
