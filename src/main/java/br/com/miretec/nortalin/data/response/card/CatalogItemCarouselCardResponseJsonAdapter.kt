/*
 * Maps CatalogItemCarouselCardResponse to and from a JSON object with "id" and "data". The
 * constructor fetches a String adapter and a CatalogItemCarouselCardDataResponse adapter from
 * Moshi, and both methods delegate to them. fromJson collects values in nullable locals while
 * scanning keys and then requires both to be present. toJson writes exactly these two names.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogItemCarouselCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemCarouselCardResponse>() {
    /**
     * selectName uses this table to return 0 for "id", 1 for "data", and -1 for any other key.
     */
    private val options = JsonReader.Options.of("id", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val cardDataAdapter = moshi.adapter<CatalogItemCarouselCardDataResponse>(CatalogItemCarouselCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CatalogItemCarouselCardResponse {
        reader.beginObject()
        var id: String? = null
        var cardData: CatalogItemCarouselCardDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value throws here; a duplicated key keeps only its last
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> cardData = cardDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reading past the end brace first means a key that appears late, as in
        // {"data":...,"id":"c"}, still counts.
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty; only a
        // card holding both values is returned.
        return CatalogItemCarouselCardResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            data = cardData ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemCarouselCardResponse?) {
        // Only non-null cards are accepted, and nothing reaches the writer before this check.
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
        return "GeneratedJsonAdapter(CatalogItemCarouselCardResponse)"
    }
}
