/*
 * Reads and writes MerchantGroupedCarouselCardDataResponse as a JSON object through Moshi.
 * fromJson collects the three known keys into locals, skips unknown ones, and builds the object
 * after the closing brace; only contents is required. toJson writes every key, with nulls for a
 * missing description or header.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MerchantGroupedCarouselCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantGroupedCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription",
        "header", "contents")

    /**
     * Although its name does not say so, this adapter is typed String?, so contentDescription
     * accepts null and is never checked.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
            moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * Elements have no fixed type, so each entry is whatever Moshi's Any adapter builds from it,
     * such as a map for a JSON object.
     */
    private val contentsAdapter: JsonAdapter<List<Any>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                    emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MerchantGroupedCarouselCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentDescription = stringAdapter.fromJson(reader)
                // header may be null or absent; in both cases it stays null.
                1 -> header = headerAdapter.fromJson(reader)
                // An explicit null for contents fails here, a missing key fails when the object is
                // built, and an empty array is accepted.
                2 -> contents = contentsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantGroupedCarouselCardDataResponse(
                contentDescription = contentDescription,
                header = header,
                contents = contents ?:
                        throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantGroupedCarouselCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(61).append("GeneratedJsonAdapter(").append("MerchantGroupedCarouselCardDataResponse").append(')').toString()
    }
}
