/*
 * Adapts TaxonomiesResponse to and from a JSON object with an integer "code" and a nested "data"
 * object, delegating each field to an adapter obtained from Moshi. Reading walks the object's keys
 * once, matching them by position in options, and skips any other key with its value. A JSON null
 * fails at once, and a key that never appeared fails after the loop. Writing always emits both
 * keys and rejects a null response.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaxonomiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxonomiesResponse>() {
    /**
     * Key positions are significant: selectName returns 0 for "code", 1 for "data" and -1
     * otherwise, which is what the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val dataAdapter: JsonAdapter<TaxonomiesDataResponse> =
            moshi.adapter(TaxonomiesDataResponse::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): TaxonomiesResponse {
        // Both start null so that a value still null after the loop means its key was absent,
        // unlike an explicit JSON null, which throws inside the loop.
        var statusCode: Int? = null
        var data: TaxonomiesDataResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> data = dataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":200,"extra":1} passes the loop with "extra" skipped, then fails here
        // because data was never set.
        return TaxonomiesResponse(
                code = statusCode ?: throw Util.missingProperty("code", "code", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TaxonomiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TaxonomiesResponse").append(')')
    }
}
