/*
 * Converts PostOrderError to and from a JSON object with keys orderId, customerId and event, all
 * required. One string adapter serves both id fields, and event goes through an adapter for a
 * String-keyed map of arbitrary values. Reading rejects an explicit null at once and skips unknown
 * keys. It checks for absent keys only after the closing brace.
 */
package br.com.miretec.acquisition.monitoring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PostOrderErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PostOrderError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderId", "customerId", "event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "orderId")

    /**
     * MutableMap::class.java is java.util.Map at runtime. Nested values decode as Moshi's default
     * types, so JSON numbers arrive as Double.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, Any::class.java,
            ),
        emptySet(), "event"
    )

    override fun fromJson(reader: JsonReader): PostOrderError {
        var orderId: String? = null
        var customerId: String? = null
        var event: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: "orderId":null throws here with unexpectedNull, whereas an object
                // lacking orderId throws missingProperty during construction below.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                    "orderId", reader)

                1 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerId",
                    "customerId", reader)

                2 -> event = mapAdapter.fromJson(reader) ?: throw unexpectedNull("event", "event",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several keys are absent the error reports orderId
        // before customerId or event.
        return PostOrderError(
            orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
            customerId = customerId ?: throw missingProperty("customerId", "customerId", reader),
            event = event ?: throw missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostOrderError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("event")
        // Each value in event is written according to its runtime type.
        mapAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PostOrderError").append(')')
    }
}
