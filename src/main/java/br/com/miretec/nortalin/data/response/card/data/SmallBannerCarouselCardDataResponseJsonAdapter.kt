/*
 * Serializes SmallBannerCarouselCardDataResponse as a JSON object with header, contentDescription
 * and contents. fromJson reads keys in any order, picks a delegate adapter by each key's index in
 * options and skips anything else. Only contents is mandatory, so a null or missing contents
 * throws, while header and description default to null. toJson writes the three keys in that fixed
 * order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SmallBannerCarouselCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmallBannerCarouselCardDataResponse>() {

    /**
     * The indices here differ from the list card's adapter: header is 0 and contentDescription is
     * 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java,
        emptySet(), "header")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "contentDescription")

    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        Any::class.java), emptySet(), "contents")

    /**
     * 57 is exact: 21 for the prefix, 35 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SmallBannerCarouselCardDataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SmallBannerCarouselCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = headerAdapter.fromJson(reader)
                }
                1 -> {
                    contentDescription = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // Elements arrive untyped, as whatever Moshi's Any adapter builds. An empty
                    // array [] is accepted and yields an empty list.
                    contents = contentsAdapter.fromJson(reader)
                    if (contents == null) {
                        throw Util.unexpectedNull("contents", "contents", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"header":null} gets through the loop but fails here, because contents never appeared.
        if (contents == null) {
            throw Util.missingProperty("contents", "contents", reader)
        }
        return SmallBannerCarouselCardDataResponse(
            header = header,
            contentDescription = contentDescription,
            contents = contents
        )
    }

    override fun toJson(writer: JsonWriter, response: SmallBannerCarouselCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("contents")
        // Each element is written according to its runtime type by the untyped adapter.
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }
}
