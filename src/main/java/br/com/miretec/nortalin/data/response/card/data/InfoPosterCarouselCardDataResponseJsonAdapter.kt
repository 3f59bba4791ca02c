/*
 * Converts InfoPosterCarouselCardDataResponse to and from JSON with Moshi. contentDescription and
 * header may be null or absent. contents must be present and non-null, or decoding throws. Each
 * element of contents is decoded by Moshi's adapter for Any, so items arrive as plain maps, lists,
 * strings, doubles or booleans rather than as carousel content objects.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfoPosterCarouselCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoPosterCarouselCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentDescription",
        "header",
        "contents",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentDescription",
    )

    private val nullableCardHeaderDataResponseAdapter:
        JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(
            CardHeaderDataResponse::class.java,
            emptySet(),
            "header",
        )

    /**
     * Built from List<Any> at runtime with Types.newParameterizedType. The element adapter is
     * Moshi's Any adapter, so a JSON number in the list becomes a Double.
     */
    private val listOfAnyNullableAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Any::class.java,
        ),
        emptySet(),
        "contents",
    )

    override fun fromJson(reader: JsonReader): InfoPosterCarouselCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        // A null here after the loop means the contents key never appeared.
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentDescription = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    header = nullableCardHeaderDataResponseAdapter.fromJson(reader)
                }
                2 -> {
                    // Example: {"contents": null} fails here, while {"contents": []} passes and
                    // yields an empty list.
                    contents = listOfAnyNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contents", "contents", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When contents is missing, the header and contentDescription read earlier are discarded
        // and a JsonDataException names contents.
        return InfoPosterCarouselCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoPosterCarouselCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("header")
        nullableCardHeaderDataResponseAdapter.toJson(writer, value.header)
        writer.name("contents")
        // Elements are written back through the Any adapter, which picks a writer from each
        // element's runtime class.
        listOfAnyNullableAnyAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InfoPosterCarouselCardDataResponse)"
}
