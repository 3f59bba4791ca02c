/*
 * Converts MerchantWithCatalogItemsCarouselDataResponse to and from JSON by reading three keys
 * into local variables and building the response once the object closes. Only contents is
 * required; the description and header may be null or absent. toJson writes the three keys back in
 * the same order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantWithCatalogItemsCarouselDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantWithCatalogItemsCarouselDataResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is contentDescription, 1 is header
     * and 2 is contents.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contentDescription",
            "header",
            "contents"
        )
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentDescription")
    private val cardHeaderDataResponseAdapter = moshi.adapter<CardHeaderDataResponse>(CardHeaderDataResponse::class.java, emptySet(), "header")
    /**
     * With element type Any, Moshi decodes each element into plain JSON values such as maps,
     * lists, strings, doubles and booleans rather than into a typed class.
     */
    private val listOfObjectAdapter = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MerchantWithCatalogItemsCarouselDataResponse {
        reader.beginObject()
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentDescription = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    header = cardHeaderDataResponseAdapter.fromJson(reader)
                }
                2 -> {
                    // A contents value of JSON null fails here, and a missing contents key fails
                    // after endObject with missingProperty, so an empty array is the smallest
                    // accepted value.
                    contents = listOfObjectAdapter.fromJson(reader)
                        ?: throw unexpectedNull("contents", "contents", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the remaining keys are
                    // still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantWithCatalogItemsCarouselDataResponse(
            contentDescription,
            header,
            contents
                ?: throw missingProperty("contents", "contents", reader)
        )
    }

    /**
     * Throws before anything is written when value_ is null.
     */
    override fun toJson(writer: JsonWriter, value_: MerchantWithCatalogItemsCarouselDataResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("header")
        cardHeaderDataResponseAdapter.toJson(writer, value.header)
        writer.name("contents")
        listOfObjectAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 66 equals the result length: 21 for "GeneratedJsonAdapter(", 44 for the class
        // name and one for the closing parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(")
            append("MerchantWithCatalogItemsCarouselDataResponse")
            append(')')
        }
    }
}
