/*
 * Maps a JSON object with "id" and "data" to RoundImageCarouselCardResponse and back. The field
 * adapters come from Moshi when the adapter is built and are reused on every call. fromJson
 * accepts the keys in any order and requires both, and toJson writes them in a set order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.RoundImageCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RoundImageCarouselCardResponse]
 */
class RoundImageCarouselCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoundImageCarouselCardResponse>() {
    /**
     * selectName gives 0 for "id", 1 for "data" and -1 otherwise, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<RoundImageCarouselCardDataResponse> = moshi.adapter(
        RoundImageCarouselCardDataResponse::class.java, emptySet(), "data"
    )

    override fun toString(): String {
        // 52 = 21 for "GeneratedJsonAdapter(" + 30 for the class name + 1 for ')'.
        return StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("RoundImageCarouselCardResponse")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RoundImageCarouselCardResponse {
        var id: String? = null
        var data: RoundImageCarouselCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately. For duplicate keys, the last value wins.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, even a nested object, are consumed
                    // together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the loop. For example, {} fails on id first.
        return RoundImageCarouselCardResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RoundImageCarouselCardResponse?) {
        // Rejects null; wrap this adapter with nullSafe() to allow it.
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
