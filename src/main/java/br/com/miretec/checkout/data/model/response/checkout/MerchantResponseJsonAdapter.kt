/*
 * Converts MerchantResponse to and from a JSON object whose key names differ from the property
 * names: "restaurant" holds the merchant data and "itens" holds the item list. fromJson matches
 * each key by its position in options and passes nested values to the MerchantDataResponse and
 * List<ItemResponse> adapters taken from the Moshi instance. Each nested object is therefore
 * parsed by whatever adapter Moshi holds for its type. Both keys are required and non-null. toJson
 * writes the same JSON names back in a fixed order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse>() {

    /**
     * These are the JSON names, not the property names; index 0 feeds merchant and index 1 feeds
     * items.
     */
    private val options = JsonReader.Options.of(
        "restaurant",
        "itens"
    )

    private val merchantAdapter = moshi.adapter<MerchantResponse.MerchantDataResponse>(
        MerchantResponse.MerchantDataResponse::class.java,
        emptySet(),
        "merchant"
    )

    private val itemsAdapter = moshi.adapter<List<ItemResponse>>(
        Types.newParameterizedType(
            List::class.java,
            ItemResponse::class.java
        ),
        emptySet(),
        "items"
    )

    /**
     * The capacity of 38 equals 21 characters of prefix, 16 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MerchantResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantResponse {
        var merchant: MerchantResponse.MerchantDataResponse? = null
        var items: List<ItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name both the property and the JSON key, such as "merchant" and
                    // "restaurant", so a failure message points to the key actually found in the
                    // payload.
                    merchant = merchantAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "merchant",
                        "restaurant",
                        reader
                    )
                }

                1 -> {
                    // A failure inside any single item propagates out of itemsAdapter and aborts
                    // the whole MerchantResponse, since nothing here catches it.
                    items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "items",
                        "itens",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload using "merchant" or "items" as keys is not matched; those keys are skipped as
        // unknown, and missingProperty then throws for "restaurant" or "itens".
        return MerchantResponse(
            merchant = merchant ?: throw missingProperty(
                "merchant",
                "restaurant",
                reader
            ),
            items = items ?: throw missingProperty(
                "items",
                "itens",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing under "restaurant" and "itens" keeps toJson output readable by fromJson above.
        writer.name("restaurant")
        merchantAdapter.toJson(writer, response.merchant)
        writer.name("itens")
        itemsAdapter.toJson(writer, response.items)
        writer.endObject()
    }
}
