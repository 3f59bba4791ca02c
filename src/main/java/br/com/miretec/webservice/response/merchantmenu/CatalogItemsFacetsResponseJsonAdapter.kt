/*
 * Reads and writes CatalogItemsFacetsResponse as a JSON object with Moshi. fromJson collects the
 * four properties in any order, skips unknown names, and requires every one to be present and
 * non-null before calling the constructor directly. There are no defaults, so no mask or
 * reflection is involved. toJson writes the four names in a fixed order and passes each value to a
 * child adapter obtained from Moshi when this adapter is created.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.restaurant.KeyCountResponse
import br.com.miretec.webservice.response.restaurant.MinMaxResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogItemsFacetsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemsFacetsResponse>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson map to
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categories", "merchants", "price", "tags")

    /**
     * Serves both categories and tags, since both are lists of KeyCountResponse.
     */
    private val listOfKeyCountResponseAdapter: JsonAdapter<List<KeyCountResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KeyCountResponse::class.java), emptySet(),
            "categories")

    private val merchantItemFacetsResponseAdapter: JsonAdapter<MerchantItemFacetsResponse> =
        moshi.adapter(MerchantItemFacetsResponse::class.java, emptySet(), "merchants")

    private val minMaxResponseAdapter: JsonAdapter<MinMaxResponse> =
        moshi.adapter(MinMaxResponse::class.java, emptySet(), "price")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CatalogItemsFacetsResponse").append(')')
    }


    override fun fromJson(reader: JsonReader): CatalogItemsFacetsResponse {
        reader.beginObject()
        var categories: List<KeyCountResponse>? = null
        var merchants: MerchantItemFacetsResponse? = null
        var price: MinMaxResponse? = null
        var tags: List<KeyCountResponse>? = null

        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once with unexpectedNull; a key that never appears is
                // caught after the loop by missingProperty.
                0 -> categories = listOfKeyCountResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories",
                                "categories", reader)
                1 -> merchants = merchantItemFacetsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchants",
                                "merchants", reader)
                2 -> price = minMaxResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price",
                                "price", reader)
                3 -> tags = listOfKeyCountResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags",
                                "tags", reader)
            }
        }
        reader.endObject()
        // Every property is non-null by this point, so the plain constructor suffices.
        return CatalogItemsFacetsResponse(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }


    /**
     * Child adapters always receive non-null values, since all four properties are non-nullable.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemsFacetsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("categories")
        listOfKeyCountResponseAdapter.toJson(writer, response.categories)

        writer.name("merchants")
        merchantItemFacetsResponseAdapter.toJson(writer, response.merchants)

        writer.name("price")
        minMaxResponseAdapter.toJson(writer, response.price)

        writer.name("tags")
        listOfKeyCountResponseAdapter.toJson(writer, response.tags)

        writer.endObject()
    }
}
