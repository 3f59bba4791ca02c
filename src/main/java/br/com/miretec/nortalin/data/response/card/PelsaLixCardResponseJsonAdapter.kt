/*
 * Converts PelsaLixCardResponse to and from JSON with Moshi, reading an object whose "id" and
 * "data" members are both required and writing the same two members back. Values are read into
 * nullable locals during one pass over the object and the card is constructed only after
 * endObject, so an error thrown mid-read leaves no partial card.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PelsaLixCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PelsaLixCardResponse as an object with required "id" and "data"; any
 * other names are ignored on read.
 */
class PelsaLixCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelsaLixCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Parsing of the nested object is delegated wholly to this adapter, so its errors propagate
     * out of fromJson unchanged.
     */
    private val dataAdapter: JsonAdapter<PelsaLixCardDataResponse> = moshi.adapter<PelsaLixCardDataResponse>(PelsaLixCardDataResponse::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): PelsaLixCardResponse {
        var id: String? = null
        var data: PelsaLixCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched exactly against options; a differently cased "ID" gets -1 and is
            // skipped, leaving id unset.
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
        // Both elvis throws report the reader's position for the missing member; id is checked
        // first, so an object with neither member reports "id".
        return PelsaLixCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelsaLixCardResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        // Members are written in declaration order; output for id "p" is {"id":"p","data":...}.
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(49) 
        .append("GeneratedJsonAdapter(").append("PelsaLixCardResponse").append(')') 
        .toString()
    }
}
