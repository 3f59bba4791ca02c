/*
 * Maps MelriNorCarouselCardResponse to and from JSON through Moshi, with member adapters resolved
 * once in the constructor and reused on every call. fromJson collects values into nullable locals
 * while walking the object, then builds the card once the object closes; toJson writes the members
 * back in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MelriNorCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes MelriNorCarouselCardResponse as an object with required "id" and "data";
 * unknown names are skipped on read.
 */
class MelriNorCarouselCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MelriNorCarouselCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<MelriNorCarouselCardDataResponse> = moshi.adapter<MelriNorCarouselCardDataResponse>(MelriNorCarouselCardDataResponse::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): MelriNorCarouselCardResponse {
        var id: String? = null
        var data: MelriNorCarouselCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Members may arrive in any order, e.g. {"data":{...},"id":"x"} sets data first
                // and id on the next pass.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    // Distinguishes "data": null, rejected here with unexpectedNull, from a
                    // missing "data", rejected with missingProperty when the card is built.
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
        // Consumes the closing brace before returning so the caller's reader is positioned after
        // this card.
        reader.endObject()
        return MelriNorCarouselCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MelriNorCarouselCardResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has "id" before "data" whatever order the input had; label is not written.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(54) 
        .append("GeneratedJsonAdapter(").append("MelriNorCarouselCardResponse").append(')') 
        .toString()
    }
}
