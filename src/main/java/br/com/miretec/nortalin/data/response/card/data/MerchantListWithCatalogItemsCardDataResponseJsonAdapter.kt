/*
 * Converts MerchantListWithCatalogItemsCardDataResponse to and from JSON using Moshi. fromJson
 * loops over the object's keys and routes each matched key to its delegate adapter, keeping the
 * results in local holders. Only contents is required. header and contentDescription default to
 * null when absent. toJson writes all three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantListWithCatalogItemsCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantListWithCatalogItemsCardDataResponse>() {
    /**
     * Index order here drives the when branches: 0 is header, 1 is contentDescription, and 2 is
     * contents.
     */
    private val options = JsonReader.Options.of("header", "contentDescription", "contents")

    private val headerAdapter = moshi.adapter<CardHeaderDataResponse>(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val contentDescriptionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentDescription")

    /**
     * Builds the List<Any> type at runtime, so elements come back as whatever Moshi's Any adapter
     * yields for each JSON value.
     */
    private val contentsAdapter = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun toString(): String = "GeneratedJsonAdapter(${"MerchantListWithCatalogItemsCardDataResponse"})"

    override fun fromJson(reader: JsonReader): MerchantListWithCatalogItemsCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // header and contentDescription take whatever their adapters return, null
                // included, with no check.
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                2 -> {
                    contents = contentsAdapter.fromJson(reader)
                    // An empty array is accepted; only a null contents value fails here.
                    if (contents == null) throw unexpectedNull("contents", "contents", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the contents key never appears, its holder is still null and missingProperty throws,
        // even when header and contentDescription were read.
        return MerchantListWithCatalogItemsCardDataResponse(
                header = header,
                contentDescription = contentDescription,
                contents = contents ?: throw missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantListWithCatalogItemsCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in options order, including the nullable ones.
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
