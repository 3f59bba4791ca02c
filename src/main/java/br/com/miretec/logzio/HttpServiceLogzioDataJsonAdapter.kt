/*
 * Converts HttpServiceLogzioData to and from a JSON object keyed by the five plain field names.
 * fromJson stores each known key in a local, skips others and builds the value after endObject;
 * toJson writes the five names in declaration order.
 */
package br.com.miretec.logzio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HttpServiceLogzioDataJsonAdapter(moshi: Moshi) : JsonAdapter<HttpServiceLogzioData>() {
    /**
     * Option positions 0 to 4 are the branch numbers in fromJson; keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId", "request", "responseHttpCode", "responseServerCode", "method")

    /**
     * A single String adapter serves all five fields; "requestId" only labels Moshi error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "requestId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HttpServiceLogzioData").append(')')
    }

    override fun fromJson(reader: JsonReader): HttpServiceLogzioData {
        var requestId: String? = null
        var request: String? = null
        var responseHttpCode: String? = null
        var responseServerCode: String? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"method":"GET","x":1} gives method GET, skips x, and leaves the other four
            // null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> requestId = nullableStringAdapter.fromJson(reader)
                1 -> request = nullableStringAdapter.fromJson(reader)
                2 -> responseHttpCode = nullableStringAdapter.fromJson(reader)
                3 -> responseServerCode = nullableStringAdapter.fromJson(reader)
                4 -> method = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was consumed just above, so this drops the value, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HttpServiceLogzioData(
            requestId = requestId,
            request = request,
            responseHttpCode = responseHttpCode,
            responseServerCode = responseServerCode,
            method = method
        )
    }

    override fun toJson(writer: JsonWriter, value_: HttpServiceLogzioData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through the string adapter; whether their names appear in the
        // output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("request")
        nullableStringAdapter.toJson(writer, value_.request)
        writer.name("responseHttpCode")
        nullableStringAdapter.toJson(writer, value_.responseHttpCode)
        writer.name("responseServerCode")
        nullableStringAdapter.toJson(writer, value_.responseServerCode)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
