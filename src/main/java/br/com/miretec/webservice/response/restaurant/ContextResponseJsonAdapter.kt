/*
 * Serializes ContextResponse as a JSON object with "context" and "catalogGroup". context is read
 * through a nullable String adapter and may be absent or null, while catalogGroup is required:
 * fromJson throws unexpectedNull on a JSON null value and missingProperty when the key never
 * appears. Other keys are skipped, and toJson writes both keys in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("context", "catalogGroup")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "context")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "catalogGroup")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ContextResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContextResponse {
        var context: String? = null
        var catalogGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> context = nullableStringAdapter.fromJson(reader)
                // Only catalogGroup is checked for null here; a null context is kept as is.
                1 -> catalogGroup = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("catalogGroup", "catalogGroup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with just "context" leaves catalogGroup null, so missingProperty is
        // thrown here.
        return ContextResponse(
            context = context,
            catalogGroup = catalogGroup ?: throw Util.missingProperty("catalogGroup", "catalogGroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ContextResponse?) {
        // Null input is refused rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        nullableStringAdapter.toJson(writer, response.context)
        writer.name("catalogGroup")
        stringAdapter.toJson(writer, response.catalogGroup)
        writer.endObject()
    }
}
