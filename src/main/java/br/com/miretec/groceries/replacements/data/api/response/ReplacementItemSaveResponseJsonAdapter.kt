/*
 * Reads and writes ReplacementItemSaveResponse, whose single property, metadata, is a nested
 * object. The outer adapter frames the object and requires metadata to be present and non-null.
 * The nested content goes to the adapter Moshi resolves for MessageReplacementItemSaveResponse, so
 * a payload like {"metadata":{...}} passes through two adapters.
 */
package br.com.miretec.groceries.replacements.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplacementItemSaveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplacementItemSaveResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("metadata")

    private val messageReplacementItemSaveResponseAdapter:
            JsonAdapter<MessageReplacementItemSaveResponse> =
        moshi.adapter(
            MessageReplacementItemSaveResponse::class.java, setOf(),
            "metadata"
        )

    override fun fromJson(reader: JsonReader): ReplacementItemSaveResponse {
        var metadata: MessageReplacementItemSaveResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null metadata throws here, and any parse error from the nested adapter
                // propagates unchanged.
                0 -> metadata = messageReplacementItemSaveResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "metadata",
                        "metadata",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without metadata, such as {"other":1}, fails here after its unknown property
        // has been skipped.
        return ReplacementItemSaveResponse(
            metadata = metadata
                ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
    }

    /**
     * The value must be non-null, and the nested object is written by the same delegate used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, value_: ReplacementItemSaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        messageReplacementItemSaveResponseAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * The capacity of 49 is 21 + 27 + 1 characters, the exact output length.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ReplacementItemSaveResponse")
            append(')')
        }
}
