/*
 * Reads and writes the JSON object for ReOrderDeliveryMethodScheduleResponse, which holds one
 * required boolean, "now". fromJson scans the object's names, keeps only "now" through the boolean
 * delegate, and builds the response once the object closes. toJson writes that single field back.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReOrderDeliveryMethodScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReOrderDeliveryMethodScheduleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("now")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "now")

    override fun fromJson(reader: JsonReader): ReOrderDeliveryMethodScheduleResponse {
        reader.beginObject()

        var now: Boolean? = null
        while (reader.hasNext()) {
            // Keys other than "now" are skipped together with their values. A repeated "now" key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    now = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull. An absent key is
                    // reported only after the loop, as missingProperty.
                    if (now == null) {
                        throw Util.unexpectedNull("now", "now", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (now == null) {
            throw Util.missingProperty("now", "now", reader)
        }
        return ReOrderDeliveryMethodScheduleResponse(
            now = now,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReOrderDeliveryMethodScheduleResponse?,
    ) {
        // Null values are rejected instead of being written as JSON null; callers that need null
        // must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        booleanAdapter.toJson(writer, value_.now)
        writer.endObject()
    }

    /**
     * The capacity 59 is the exact length of the built text, 21 + 37 + 1 characters.
     */
    override fun toString(): String =
        buildString(59) {
            append(
                "GeneratedJsonAdapter(",
            ).append("ReOrderDeliveryMethodScheduleResponse").append(')')
        }
}
