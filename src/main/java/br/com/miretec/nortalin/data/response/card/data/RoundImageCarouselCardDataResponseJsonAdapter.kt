package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RoundImageCarouselCardDataResponse]: header and contentDescription may be
 * absent or null, items must be present.
 */
class RoundImageCarouselCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoundImageCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "contentDescription", "items")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val itemsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): RoundImageCarouselCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var items: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoundImageCarouselCardDataResponse(
            header = header,
            contentDescription = contentDescription,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RoundImageCarouselCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RoundImageCarouselCardDataResponse").append(')')
    }
}
