/*
 * Reads and writes CancellationResponse as a JSON object with keys code and reason, both required
 * and non-null. Parsing stores each value in a local, skips unknown names, and validates presence
 * only after endObject. Writing emits code, then reason.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationResponse>() {
    /**
     * Index 0 is code and index 1 is reason; the when branches rely on this order.
     */
    private val options = JsonReader.Options.of("code", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): CancellationResponse = reader.run {
        var code: String? = null
        var reason: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for code throws at once instead of waiting for the presence check.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> reason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // If both keys are missing, only code is reported, since its check throws first.
        CancellationResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, cancellationResponse: CancellationResponse?) {
        // Null input is rejected rather than written as JSON null.
        cancellationResponse ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, cancellationResponse.code)
            name("reason")
            stringAdapter.toJson(this, cancellationResponse.reason)
            endObject()
        }
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(CancellationResponse)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CancellationResponse").append(')')
    }
}
