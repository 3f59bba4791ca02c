package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CatalogItemQuickAddListCardDataResponse] model.
 */
internal class CatalogItemQuickAddListCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemQuickAddListCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "label", "content")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "content")

    override fun fromJson(reader: JsonReader): CatalogItemQuickAddListCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var label: String? = null
        var content: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> content = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalogItemQuickAddListCardDataResponse(
            header = header,
            label = label,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemQuickAddListCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("content")
        listOfAnyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(61).append("GeneratedJsonAdapter(").append("CatalogItemQuickAddListCardDataResponse").append(')')
            .toString()
    }
}
