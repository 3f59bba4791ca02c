/*
 * Converts ContextSetupResponse objects to and from a JSON object with two required string
 * members, "context" and "catalogGroup", and uses one string adapter from the Moshi instance for
 * both. Reading collects each member into a nullable local and skips unknown names. It builds the
 * response only after the object closes, and throws if either member was absent or null. Writing
 * emits both members in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ContextSetupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextSetupResponse>() {

    /**
     * The position in this list is what selectName returns: 0 for "context" and 1 for
     * "catalogGroup".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context", "catalogGroup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "context"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ContextSetupResponse)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ContextSetupResponse {
        var context: String? = null
        var catalogGroup: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown member such as "extra": 5 is consumed whole, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A duplicate key overwrites the earlier value, while a JSON null throws at once
                // instead of being kept.
                0 -> context = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "context",
                    "context",
                    reader
                )
                1 -> catalogGroup = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "catalogGroup",
                    "catalogGroup",
                    reader
                )
            }
        }
        reader.endObject()
        // An empty object {} fails on "context" first, because it is checked before
        // "catalogGroup".
        return ContextSetupResponse(
            context = context ?: throw missingProperty("context", "context", reader),
            catalogGroup = catalogGroup ?: throw missingProperty(
                "catalogGroup",
                "catalogGroup",
                reader
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, response: ContextSetupResponse?) {
        // Callers must pass a non-null value, or wrap this adapter with nullSafe() to handle null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, response.context)
        writer.name("catalogGroup")
        stringAdapter.toJson(writer, response.catalogGroup)
        writer.endObject()
    }
}
