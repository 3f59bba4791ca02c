/*
 * Converts PatchItemRequest to and from JSON with Moshi. Both fields are required Strings, read
 * and written through one shared String adapter. The keys match the property names, so reading and
 * writing use the same two names.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchItemRequest>() {
    /**
     * 0 is patchRequestChangeId and 1 is operation; these positions must line up with the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("patchRequestChangeId", "operation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "patchRequestChangeId")

    /**
     * 38 = 20 for GeneratedJsonAdapter, 2 for the parentheses and 16 for PatchItemRequest.
     */
    override fun toString(): String = StringBuilder(38).apply {
        append("GeneratedJsonAdapter").append('(').append("PatchItemRequest").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): PatchItemRequest {
        var patchRequestChangeId: String? = null
        var operation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here at once; a missing key is caught only after endObject,
                // by missingProperty.
                0 -> patchRequestChangeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("patchRequestChangeId", "patchRequestChangeId", reader)
                1 -> operation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operation", "operation", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PatchItemRequest(patchRequestChangeId ?: throw Util.missingProperty("patchRequestChangeId", "patchRequestChangeId", reader),
            operation ?: throw Util.missingProperty("operation", "operation", reader))
    }

    override fun toJson(writer: JsonWriter, value: PatchItemRequest?) {
        // Null is rejected rather than written; a caller that needs JSON null wraps this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patchRequestChangeId")
        stringAdapter.toJson(writer, value.patchRequestChangeId)
        writer.name("operation")
        stringAdapter.toJson(writer, value.operation)
        writer.endObject()
    }
}
