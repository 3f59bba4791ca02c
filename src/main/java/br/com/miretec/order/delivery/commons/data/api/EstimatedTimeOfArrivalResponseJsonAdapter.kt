/*
 * Converts EstimatedTimeOfArrivalResponse to and from JSON with Moshi's streaming API. fromJson
 * matches keys against the options table and collects values in locals. It then builds the object
 * after endObject. deliversAt is the only required field. toJson writes the four keys in the same
 * order as the table.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EstimatedTimeOfArrivalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EstimatedTimeOfArrivalResponse>() {
    /**
     * The positions in this list are the indices that selectName returns. They must line up with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliversAt", "deliversEndAt",
            "updatedAt", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deliversAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deliversEndAt")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("EstimatedTimeOfArrivalResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EstimatedTimeOfArrivalResponse {
        var deliversAt: String? = null
        var deliversEndAt: String? = null
        var updatedAt: String? = null
        var reason: String? = null
        reader.beginObject()
        @Suppress("LABEL_NAME_CLASH")
        loop@ while (reader.hasNext()) {
            // A key not in the table returns -1, and its name and value are both skipped, so new
            // server fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for deliversAt throws here. The other three fields accept
                // null.
                0 -> deliversAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deliversAt", "deliversAt", reader)
                1 -> deliversEndAt = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                3 -> reason = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If deliversAt never appeared in the object, the local is still null and missingProperty
        // is thrown. Missing optional fields become null.
        return EstimatedTimeOfArrivalResponse(
                deliversAt = deliversAt ?: throw Util.missingProperty("deliversAt", "deliversAt", reader),
                deliversEndAt = deliversEndAt,
                updatedAt = updatedAt,
                reason = reason)
    }

    /**
     * A null root value throws, and callers must wrap the adapter with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value: EstimatedTimeOfArrivalResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliversAt")
        stringAdapter.toJson(writer, value.deliversAt)
        writer.name("deliversEndAt")
        nullableStringAdapter.toJson(writer, value.deliversEndAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
