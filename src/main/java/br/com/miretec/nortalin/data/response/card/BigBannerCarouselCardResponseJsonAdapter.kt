/*
 * Reads and writes BigBannerCarouselCardResponse as a JSON object holding "id" and "data".
 * fromJson walks the keys, hands each known value to the matching child adapter, skips the rest,
 * and checks for absent fields only after the object closes. toJson writes the two fields in a
 * fixed order and never writes label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BigBannerCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BigBannerCarouselCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BigBannerCarouselCardResponse>() {
    private val options = JsonReader.Options.of("id", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val cardDataAdapter = moshi.adapter<BigBannerCarouselCardDataResponse>(BigBannerCarouselCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BigBannerCarouselCardResponse {
        reader.beginObject()
        var id: String? = null
        var cardData: BigBannerCarouselCardDataResponse? = null
        while (reader.hasNext()) {
            // Example: {"x":1,"id":"b","data":...} yields -1 (skipped), then 0, then 1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A null "data" value throws unexpectedNull, reporting property "data_" and JSON
                // name "data".
                1 -> cardData = cardDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before the required fields are checked and the card
        // is built.
        reader.endObject()
        return BigBannerCarouselCardResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            data = cardData ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BigBannerCarouselCardResponse?) {
        // The exception is thrown before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        cardDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BigBannerCarouselCardResponse)"
    }
}
