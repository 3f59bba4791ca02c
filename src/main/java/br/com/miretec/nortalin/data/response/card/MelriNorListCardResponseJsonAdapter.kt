/*
 * Deserializes and serializes MelriNorListCardResponse for Moshi. A single reader pass matches
 * each name against the fixed options, stores id and data in nullable locals, and checks after the
 * object closes that both were set; serialization writes the same two members in the same order.
 * Both nested values go through adapters obtained from the Moshi instance passed in.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MelriNorListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes MelriNorListCardResponse as an object with required "id" and "data"; names
 * other than these are skipped.
 */
class MelriNorListCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MelriNorListCardResponse>() {
    /**
     * Order matters: the indices 0 and 1 in fromJson refer to the positions of "id" and "data"
     * here, so reordering this list requires swapping the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<MelriNorListCardDataResponse> = moshi.adapter<MelriNorListCardDataResponse>(MelriNorListCardDataResponse::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): MelriNorListCardResponse {
        var id: String? = null
        var data: MelriNorListCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"id":"7","extra":[1,2],"data":{...}} selects 0, -1 and 1, skips the array,
        // and returns a card with id "7".
        return MelriNorListCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MelriNorListCardResponse?) {
        // The null check runs before beginObject, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(50) 
        .append("GeneratedJsonAdapter(").append("MelriNorListCardResponse").append(')') 
        .toString()
    }
}
