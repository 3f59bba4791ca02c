package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CatalogItemListV2CardDataResponse] model.
 */
internal class CatalogItemListV2CardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemListV2CardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "contentDescription", "catalogItems")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "catalogItems")

    override fun fromJson(reader: JsonReader): CatalogItemListV2CardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var catalogItems: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = nullableStringAdapter.fromJson(reader)
                2 -> catalogItems = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("catalogItems", "catalogItems", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalogItemListV2CardDataResponse(
            header = header,
            contentDescription = contentDescription,
            catalogItems = catalogItems ?: throw Util.missingProperty("catalogItems", "catalogItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemListV2CardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("catalogItems")
        listOfAnyAdapter.toJson(writer, value_.catalogItems)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("CatalogItemListV2CardDataResponse").append(')')
            .toString()
    }
}
