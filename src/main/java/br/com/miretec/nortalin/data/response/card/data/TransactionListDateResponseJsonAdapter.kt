/*
 * Converts TransactionListDateResponse to and from a JSON object with two required string keys.
 * fromJson gathers them in any order, skips unknown keys, and builds the class only after the
 * object closes.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class TransactionListDateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionListDateResponse>() {
    /**
     * Indexes 0 and 1 here are the branch values used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "formattedTimestamp")

    /**
     * One String adapter serves both fields. Nulls are rejected by the elvis checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TransactionListDateResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TransactionListDateResponse {
        var timestamp: String? = null
        var formattedTimestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once. A missing key is caught later, when the
                // result is built.
                0 -> timestamp = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> formattedTimestamp = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("formattedTimestamp", "formattedTimestamp", reader)
            }
        }
        reader.endObject()
        // Example: an object holding only timestamp leaves formattedTimestamp null, so
        // construction throws missingProperty naming formattedTimestamp.
        return TransactionListDateResponse(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        formattedTimestamp = formattedTimestamp ?:
        throw Util.missingProperty("formattedTimestamp", "formattedTimestamp", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, response: TransactionListDateResponse?) {
        // Writes timestamp and then formattedTimestamp. A null object is refused instead of being
        // written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, response.timestamp)
        writer.name("formattedTimestamp")
        stringAdapter.toJson(writer, response.formattedTimestamp)
        writer.endObject()
    }
}
