/*
 * Reads and writes RelatedSearchCarouselCardResponse as a JSON object with "id" and "data". Moshi
 * resolves the two field adapters once, when this adapter is built. fromJson gathers the fields in
 * any order, checks that both were present, and only then constructs the card. toJson emits id
 * first and data second.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.RelatedSearchCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RelatedSearchCarouselCardResponse]
 */
class RelatedSearchCarouselCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelatedSearchCarouselCardResponse>() {
    /**
     * Index 0 maps to "id" and 1 to "data"; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<RelatedSearchCarouselCardDataResponse> = moshi.adapter(
        RelatedSearchCarouselCardDataResponse::class.java, emptySet(), "data"
    )

    override fun toString(): String {
        // 55 = 21 for "GeneratedJsonAdapter(" + 33 for "RelatedSearchCarouselCardResponse" + 1 for
        // ')'.
        return StringBuilder(55).append("GeneratedJsonAdapter(")
            .append("RelatedSearchCarouselCardResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RelatedSearchCarouselCardResponse {
        var id: String? = null
        var data: RelatedSearchCarouselCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null for data throws at once; its error names the property "data_" and
                // the JSON key "data".
                1 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so the reader is positioned after
        // this object.
        reader.endObject()
        // Input without data, such as {"id":"r1"}, fails here with a missing-property error.
        return RelatedSearchCarouselCardResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedSearchCarouselCardResponse?) {
        // Null is rejected here; nullSafe() must wrap this adapter to write nulls.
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
