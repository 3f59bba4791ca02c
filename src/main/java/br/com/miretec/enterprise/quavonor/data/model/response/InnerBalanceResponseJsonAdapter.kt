/*
 * Reads and writes InnerBalanceResponse as a JSON object with a single "available_balance" number.
 * fromJson walks the object's names through options and keeps the last value seen for that key. It
 * skips every other key and throws if the key is absent or null. toJson writes the same key back.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InnerBalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InnerBalanceResponse>() {
    /**
     * Option indexes drive the when branches in fromJson, so index 0 must stay
     * "available_balance".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_balance")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "availableBalance"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InnerBalanceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InnerBalanceResponse {
        var availableBalance: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"available_balance": 1500, "x": 1} sets 1500 here and skips "x"; a
                // repeated key overwrites the earlier value.
                0 -> availableBalance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availableBalance",
                    "available_balance",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InnerBalanceResponse(
            availableBalance = availableBalance ?: throw Util.missingProperty(
                "availableBalance",
                "available_balance",
                reader
            )
        )
    }

    /**
     * A null argument throws; callers that need to write nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InnerBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_balance")
        longAdapter.toJson(writer, value_.availableBalance)
        writer.endObject()
    }
}
