/*
 * Maps ProcessPaymentToken to and from a JSON object with a single required payload string,
 * skipping any other keys on read.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see ProcessPaymentToken
 */
class ProcessPaymentTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessPaymentToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")
    override fun toString(): String = "GeneratedJsonAdapter(${"ProcessPaymentToken"})"

    override fun fromJson(reader: JsonReader): ProcessPaymentToken {
        // payload stays null until its key is read. A JSON null throws unexpectedNull at once,
        // while a missing key throws missingProperty after endObject.
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payload = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("payload", "payload", reader)
                }
            }
        }
        reader.endObject()
        // There are no defaulted parameters, so there is no mask or reflective constructor and the
        // primary constructor is always called.
        return ProcessPaymentToken(
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    /**
     * A null token throws. Only the payload key is written, so unknown keys skipped by fromJson
     * are lost in a round trip.
     */
    override fun toJson(writer: JsonWriter, value: ProcessPaymentToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        stringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
