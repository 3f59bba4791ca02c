/*
 * Turns a JSON object with "id" and "data" into a SearchBarCardResponse and writes one back. Moshi
 * resolves the nested adapters once, in the constructor. fromJson reads the keys in any order and
 * needs both of them, and toJson writes id and then data.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.SearchBarCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SearchBarCardResponse]
 */
class SearchBarCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchBarCardResponse>() {

    /**
     * Position sets the index selectName returns: 0 for id, 1 for data, and -1 for other names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "data"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<SearchBarCardDataResponse> = moshi.adapter(
        SearchBarCardDataResponse::class.java, emptySet(), "data"
    )

    override fun toString(): String {
        // 43 = 21 for "GeneratedJsonAdapter(" + 21 for "SearchBarCardResponse" + 1 for ')'.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("SearchBarCardResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SearchBarCardResponse {
        var id: String? = null
        var data: SearchBarCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A null data value fails here with the property name "data_" and the JSON name
                // "data".
                1 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized pairs are dropped entirely, so extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"data":{}} with no id fails here with a missing-property error for id.
        return SearchBarCardResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchBarCardResponse?) {
        // A null value throws; nullSafe() is the wrapper that writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
