/*
 * Reads and writes BelmeVoItemListCardResponse as a two-key JSON object. fromJson walks the keys
 * with selectName and hands each known value to the String or list-data adapter that Moshi
 * resolved at construction. The constructor call at the end checks that both values were seen.
 * toJson emits the same two keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BelmeVoListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for BelmeVoItemListCardResponse; both fields are required, and keys other
 * than "id" and "data" are skipped.
 */
class BelmeVoItemListCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelmeVoItemListCardResponse>() {
    /**
     * Order matters here, because the when in fromJson maps 0 to "id" and 1 to "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<BelmeVoListCardDataResponse> = moshi.adapter<BelmeVoListCardDataResponse>(BelmeVoListCardDataResponse::class.java, emptySet(), "data")

    /**
     * The 54 is only an initial buffer size; the resulting text is the same fixed string whatever
     * the capacity.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("BelmeVoItemListCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BelmeVoItemListCardResponse {
        var id: String? = null
        var data: BelmeVoListCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null} throws here before "data" is read, while {"data":
                // {...}} with no "id" gets through the loop and throws at the return below.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelmeVoItemListCardResponse(id = id ?: throw missingProperty("id", "id", reader), data = data ?: throw missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BelmeVoItemListCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
