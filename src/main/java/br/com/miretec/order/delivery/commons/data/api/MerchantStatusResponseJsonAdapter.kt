/*
 * Reads and writes MerchantStatusResponse for Moshi. fromJson reads an object whose type and
 * description must both be present and non-null, skipping any other names. toJson writes both
 * fields back in that order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MerchantStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantStatusResponse>() {
    /**
     * selectName gives 0 for type, 1 for description and -1 for anything else, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description")

    /**
     * One non-null String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MerchantStatusResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MerchantStatusResponse {
        var type: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. An absent name is caught only after endObject.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned at the next name, even when
                    // the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantStatusResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            description = description ?: throw missingProperty("description", "description", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MerchantStatusResponse?) {
        // Null input is rejected. Wrapping the adapter with nullSafe is the way to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
