/*
 * Converts a MerchantCategoryItemsResponse to and from a JSON object with the keys categoryMenu
 * and metadata. Each value goes through a nested adapter taken from the Moshi instance at
 * construction. fromJson gathers the values in locals and then builds the response, while toJson
 * writes both keys back in a fixed order.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantCategoryItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantCategoryItemsResponse>() {
    /**
     * Index order matters: selectName returns 0 for categoryMenu and 1 for metadata, and the
     * branches in fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryMenu", "metadata")

    private val nullablePaginationCategoryResponseAdapter: JsonAdapter<PaginationCategoryResponse?> = moshi.adapter(PaginationCategoryResponse::class.java, emptySet(),
            "categoryMenu")

    private val nullableMetadataResponseAdapter: JsonAdapter<MetadataResponse?> = moshi.adapter(MetadataResponse::class.java, emptySet(),
            "metadata")

    /**
     * Capacity 51 is the exact length of the result: 21 for the prefix, 29 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MerchantCategoryItemsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantCategoryItemsResponse {
        reader.beginObject()
        var categoryMenu: PaginationCategoryResponse? = null
        var metadata: MetadataResponse? = null
        // A missing key leaves its local null, and a repeated key is overwritten, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryMenu = nullablePaginationCategoryResponseAdapter.fromJson(reader)
                1 -> metadata = nullableMetadataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantCategoryItemsResponse(
                categoryMenu = categoryMenu,
                metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantCategoryItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryMenu")
        nullablePaginationCategoryResponseAdapter.toJson(writer, value_.categoryMenu)
        writer.name("metadata")
        nullableMetadataResponseAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
