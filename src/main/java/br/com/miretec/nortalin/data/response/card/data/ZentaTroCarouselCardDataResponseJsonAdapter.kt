package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ZentaTroCarouselCardDataResponse] model.
 */
internal class ZentaTroCarouselCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZentaTroCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "contentDescription", "items")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ZentaTroCarouselCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var items: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = nullableStringAdapter.fromJson(reader)
                2 -> items = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZentaTroCarouselCardDataResponse(
            header = header,
            contentDescription = contentDescription,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZentaTroCarouselCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("items")
        listOfAnyAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(54).append("GeneratedJsonAdapter(").append("ZentaTroCarouselCardDataResponse").append(')')
            .toString()
    }
}
