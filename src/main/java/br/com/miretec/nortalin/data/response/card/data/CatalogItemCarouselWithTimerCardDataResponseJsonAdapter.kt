/*
 * Converts CatalogItemCarouselWithTimerCardDataResponse to and from JSON with Moshi. Unlike the
 * plain carousel adapter, it requires header and decodes it as a
 * CatalogItemCarouselWithTimerCardHeaderDataResponse. contentDescription stays optional and
 * contents stays required. toJson writes the three keys in the options order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class CatalogItemCarouselWithTimerCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemCarouselWithTimerCardDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("contentDescription", "header", "contents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Delegates the nested timer header object, whose own fields are decoded by the adapter Moshi
     * supplies for that class.
     */
    private val headerAdapter: JsonAdapter<CatalogItemCarouselWithTimerCardHeaderDataResponse> =
        moshi.adapter(CatalogItemCarouselWithTimerCardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "contents"
        )

    /**
     * header and contents can each fail in two ways: an explicit JSON null fails as soon as it is
     * read, and an absent key fails once the object is closed. For example, {"contents":[]} fails
     * at construction with a missing header error, while {"header":null,"contents":[]} fails
     * inside the loop.
     */
    override fun fromJson(reader: JsonReader): CatalogItemCarouselWithTimerCardDataResponse? {
        var _reader = reader
        _reader.beginObject()
        var contentDescription: String? = null
        var header: CatalogItemCarouselWithTimerCardHeaderDataResponse? = null
        var contents: List<Any>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped, name and value together.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> contentDescription = stringAdapter.fromJson(_reader)
                1 -> header = headerAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "header",
                    "header",
                    _reader
                )
                2 -> contents = contentsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "contents",
                    "contents",
                    _reader
                )
            }
        }
        _reader.endObject()
        return CatalogItemCarouselWithTimerCardDataResponse(
            contentDescription = contentDescription,
            header = header ?: throw Util.missingProperty("header", "header", _reader),
            contents = contents ?: throw Util.missingProperty(
                "contents",
                "contents",
                _reader
            )
        )
    }

    /**
     * Rejects a null response outright, so wrap the adapter with nullSafe() wherever a null must
     * be written.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemCarouselWithTimerCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }

    /**
     * 66 is the exact length: 21 for the prefix, 44 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("CatalogItemCarouselWithTimerCardDataResponse")
        append(')')
    }
}
