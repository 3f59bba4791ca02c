/*
 * Maps a JSON object with optional keys "one" through "five" to CsatReviewOptionsMetadataResponse
 * and back. fromJson reads each recognised key through a single shared nested adapter, skips
 * unknown keys with their values, and builds the result once the object closes. Unlike the rating
 * adapter, no key is required and null is accepted, so an empty object yields all five fields
 * null. toJson writes all five names in fixed order, whatever the values are.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CsatReviewOptionsMetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CsatReviewOptionsMetadataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("one", "two", "three", "four", "five")

    /**
     * One adapter serves all five slots because they share the same type and carry no qualifier
     * annotations, as the empty set shows.
     */
    private val nullableCsatRatingMetadataResponseAdapter:
        JsonAdapter<CsatRatingMetadataResponse?> =
        moshi.adapter<CsatRatingMetadataResponse?>(CsatRatingMetadataResponse::class.java, emptySet(), "one")

    override fun toString(): String {
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("CsatReviewOptionsMetadataResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CsatReviewOptionsMetadataResponse {
        reader.beginObject()
        var one: CsatRatingMetadataResponse? = null
        var two: CsatRatingMetadataResponse? = null
        var three: CsatRatingMetadataResponse? = null
        var four: CsatRatingMetadataResponse? = null
        var five: CsatRatingMetadataResponse? = null
        while (reader.hasNext()) {
            // Branch indices follow the order in options; for example, the key "three" yields 2
            // and is stored in the third variable.
            when (reader.selectName(options)) {
                0 -> one = nullableCsatRatingMetadataResponseAdapter.fromJson(reader)
                1 -> two = nullableCsatRatingMetadataResponseAdapter.fromJson(reader)
                2 -> three = nullableCsatRatingMetadataResponseAdapter.fromJson(reader)
                3 -> four = nullableCsatRatingMetadataResponseAdapter.fromJson(reader)
                4 -> five = nullableCsatRatingMetadataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CsatReviewOptionsMetadataResponse(
            one = one, two = two, three = three, four = four, five = five
        )
    }

    /**
     * Null fields are passed to the nested adapter as null rather than left out at this level.
     */
    override fun toJson(writer: JsonWriter, response: CsatReviewOptionsMetadataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("one")
        nullableCsatRatingMetadataResponseAdapter.toJson(writer, response.one)
        writer.name("two")
        nullableCsatRatingMetadataResponseAdapter.toJson(writer, response.two)
        writer.name("three")
        nullableCsatRatingMetadataResponseAdapter.toJson(writer, response.three)
        writer.name("four")
        nullableCsatRatingMetadataResponseAdapter.toJson(writer, response.four)
        writer.name("five")
        nullableCsatRatingMetadataResponseAdapter.toJson(writer, response.five)
        writer.endObject()
    }
}
