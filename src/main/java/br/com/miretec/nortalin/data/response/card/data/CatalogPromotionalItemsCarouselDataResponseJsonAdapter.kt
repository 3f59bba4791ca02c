/*
 * Reads and writes CatalogPromotionalItemsCarouselDataResponse as a JSON object for Moshi.
 * fromJson matches names against the three-entry options table and keeps header and
 * contentDescription optional. It requires contents, raising unexpectedNull for an explicit null
 * and missingProperty when the member is absent. toJson writes the three members in table order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatalogPromotionalItemsCarouselDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogPromotionalItemsCarouselDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
            moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Built for List<Any>, so each element of contents is decoded without a specific element
     * class.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    /**
     * 65 equals the 21 prefix characters plus the 43-character class name plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("CatalogPromotionalItemsCarouselDataResponse")
                .append(')')
    }

    public override fun fromJson(reader: JsonReader): CatalogPromotionalItemsCarouselDataResponse {
        reader.beginObject()

        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized members are skipped whole so that parsing continues with the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                // Only contents is checked for null; an empty JSON array is accepted and yields an
                // empty list.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents",
                        reader)
            }
        }
        reader.endObject()
        return CatalogPromotionalItemsCarouselDataResponse(
            header = header,
            contentDescription = contentDescription,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    /**
     * A null top-level value is refused, though header and contentDescription may still be null
     * inside a non-null response.
     */
    public override fun toJson(writer: JsonWriter, response: CatalogPromotionalItemsCarouselDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, response.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }
}
