/*
 * Reads and writes MerchantMenuMinimumOrderCardDataResponse as a two-key JSON object, delegating
 * each value to an adapter taken from Moshi at construction. Only searchAction is required:
 * fromJson throws if it is null or absent. minimumPrice is stored exactly as its adapter returns
 * it. toJson writes both keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MerchantMenuMinimumOrderCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantMenuMinimumOrderCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minimumPrice", "searchAction")

    private val minimumPriceAdapter: JsonAdapter<MinimumPriceCardDataResponse> = moshi.adapter(MinimumPriceCardDataResponse::class.java, emptySet(), "minimumPrice")

    private val searchActionAdapter: JsonAdapter<SearchActionCardDataResponse> = moshi.adapter(SearchActionCardDataResponse::class.java, emptySet(), "searchAction")

    override fun fromJson(reader: JsonReader): MerchantMenuMinimumOrderCardDataResponse {
        reader.beginObject()
        var minimumPrice: MinimumPriceCardDataResponse? = null
        var searchAction: SearchActionCardDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so whatever minimumPriceAdapter returns is kept,
                // and an absent key leaves minimumPrice null, which the constructor accepts.
                0 -> minimumPrice = minimumPriceAdapter.fromJson(reader)
                // searchAction is rejected here when its value is null, and again through
                // missingProperty below if the key never appears.
                1 -> searchAction = searchActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchAction", "searchAction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantMenuMinimumOrderCardDataResponse(
                minimumPrice = minimumPrice,
                searchAction = searchAction ?: throw Util.missingProperty("searchAction", "searchAction", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: MerchantMenuMinimumOrderCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumPrice")
        // minimumPrice is passed through even when null, so how a null is written depends on
        // minimumPriceAdapter.
        minimumPriceAdapter.toJson(writer, value.minimumPrice)
        writer.name("searchAction")
        searchActionAdapter.toJson(writer, value.searchAction)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("MerchantMenuMinimumOrderCardDataResponse").append(')')
    }
}
