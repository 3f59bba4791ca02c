/*
 * Reads and writes CatalogItemListCardDataResponse with Moshi. Keys header, contentDescription and
 * contents are matched through the options index table, and each value goes to an adapter looked
 * up once in the constructor. Only contents is required; header and contentDescription stay null
 * when absent or null. toJson emits the three keys in fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogItemListCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemListCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("header", "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Elements are typed as Any, so Moshi's object adapter decodes each one into plain maps,
     * lists, strings, doubles or booleans rather than card classes.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): CatalogItemListCardDataResponse {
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
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                }
                2 -> {
                    // A literal null for contents is rejected here, while a missing key is
                    // detected only after the loop. An empty array is accepted and yields an empty
                    // list.
                    contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalogItemListCardDataResponse(
            header = header,
            contentDescription = contentDescription,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, catalogItemListCardDataResponse: CatalogItemListCardDataResponse?) {
        // Called directly with a null value, this adapter throws; nulls are handled only through
        // its nullSafe wrapper.
        if (catalogItemListCardDataResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, catalogItemListCardDataResponse.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, catalogItemListCardDataResponse.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, catalogItemListCardDataResponse.contents)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(53).append("GeneratedJsonAdapter(").append("CatalogItemListCardDataResponse").append(')').toString()
}
