/*
 * Converts CatalogItemCarouselCardDataResponse to and from JSON with Moshi. fromJson reads the
 * three keys by their index in the options table. It leaves contentDescription and header null
 * when they are missing and requires contents. toJson writes the three keys back in the same
 * order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class CatalogItemCarouselCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemCarouselCardDataResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("contentDescription", "header", "contents")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * The elements are typed Any, so each entry is decoded by the adapter Moshi supplies for Any,
     * which gives maps, lists, strings, numbers or booleans instead of typed card objects.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "contents"
        )

    /**
     * Only contents is enforced: a JSON null for it fails at once, and an object without it fails
     * after endObject. For example, {"contents":[]} yields a response with a null description, a
     * null header and an empty list.
     */
    override fun fromJson(reader: JsonReader): CatalogItemCarouselCardDataResponse? {
        var _reader = reader
        _reader.beginObject()
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped in full, name and value.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> contentDescription = stringAdapter.fromJson(_reader)
                1 -> header = headerAdapter.fromJson(_reader)
                2 -> contents = contentsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "contents",
                    "contents",
                    _reader
                )
            }
        }
        _reader.endObject()
        return CatalogItemCarouselCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents ?: throw Util.missingProperty("contents", "contents", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: CatalogItemCarouselCardDataResponse?) {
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
     * 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("CatalogItemCarouselCardDataResponse")
        append(')')
    }
}
