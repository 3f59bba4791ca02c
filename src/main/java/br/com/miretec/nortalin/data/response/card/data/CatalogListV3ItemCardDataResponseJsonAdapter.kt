/*
 * Converts between a JSON object and CatalogListV3ItemCardDataResponse using Moshi's streaming
 * reader and writer. The options table fixes the order of the fourteen names, and fromJson maps
 * each index returned by selectName to one field. Typed delegate adapters, built once from the
 * Moshi instance passed in, read and write each value. Six fields (id, action, available,
 * currency, name, pricing) are required and rejected when null or absent; the rest may be null or
 * missing. toJson writes all fourteen names in the same order as the options table.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CatalogListV3ItemCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogListV3ItemCardDataResponse>() {
    /**
     * The position of each name here is the index selectName returns, so reordering or inserting a
     * name means renumbering the branches in fromJson; for example "pricing" sits at index 6 and
     * is handled by branch 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "available", "currency", "name",
            "description", "pricing", "givesFreeDelivery", "itemImageUrl", "tagImageUrl",
            "merchantImageUrl", "deliveryInfo", "rating", "contextMessage")

    /**
     * Shared by the four required string fields; a JSON null makes it return null, which fromJson
     * turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Primitive Boolean adapter for the required flag; its null result on a JSON null is rejected
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "available")

    /**
     * Used for the four optional string fields, which accept JSON null and keep it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val pricingAdapter: JsonAdapter<CardDataResponse> =
            moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "givesFreeDelivery")

    private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse?> =
            moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")

    /**
     * Boxed Float so that a null or absent rating stays null instead of failing.
     */
    private val ratingAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "rating")

    private val contextMessageAdapter: JsonAdapter<ContextMessagePromotionResponse?> =
            moshi.adapter<ContextMessagePromotionResponse>(ContextMessagePromotionResponse::class.java, emptySet(), "contextMessage")

    /**
     * Capacity 55 is the exact length of the result: 21 characters for the prefix, 33 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CatalogListV3ItemCardDataResponse")
                .append(')')
    }

    public override fun fromJson(reader: JsonReader): CatalogListV3ItemCardDataResponse {
        reader.beginObject()

        // Every field starts as null so that after the loop a null means the name never appeared;
        // required fields are checked only once the whole object has been read.
        var id: String? = null
        var action: String? = null
        var available: Boolean? = null
        var currency: String? = null
        var name: String? = null
        var description: String? = null
        var pricing: CardDataResponse? = null
        var givesFreeDelivery: Boolean? = null
        var itemImageUrl: String? = null
        var tagImageUrl: String? = null
        var merchantImageUrl: String? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        var rating: Float? = null
        var contextMessage: ContextMessagePromotionResponse? = null
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names yield -1; skipping both the name and its value keeps the
                    // reader positioned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null id fails here with unexpectedNull, which is a different error
                // from the missingProperty raised later when id is absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> available = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)
                3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
                        reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> pricing = pricingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                7 -> givesFreeDelivery = nullableBooleanAdapter.fromJson(reader)
                8 -> itemImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> tagImageUrl = nullableStringAdapter.fromJson(reader)
                10 -> merchantImageUrl = nullableStringAdapter.fromJson(reader)
                11 -> deliveryInfo = deliveryInfoAdapter.fromJson(reader)
                12 -> rating = ratingAdapter.fromJson(reader)
                13 -> contextMessage = contextMessageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still null here were never seen, so missingProperty is thrown for the
        // first of them in argument order; optional fields pass through as null.
        return CatalogListV3ItemCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
            givesFreeDelivery = givesFreeDelivery,
            itemImageUrl = itemImageUrl,
            tagImageUrl = tagImageUrl,
            merchantImageUrl = merchantImageUrl,
            deliveryInfo = deliveryInfo,
            rating = rating,
            contextMessage = contextMessage
        )
    }

    /**
     * A null response is refused here instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, response: CatalogListV3ItemCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its optional value is null; whether such members appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("available")
        booleanAdapter.toJson(writer, response.available)
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("pricing")
        pricingAdapter.toJson(writer, response.pricing)
        writer.name("givesFreeDelivery")
        nullableBooleanAdapter.toJson(writer, response.givesFreeDelivery)
        writer.name("itemImageUrl")
        nullableStringAdapter.toJson(writer, response.itemImageUrl)
        writer.name("tagImageUrl")
        nullableStringAdapter.toJson(writer, response.tagImageUrl)
        writer.name("merchantImageUrl")
        nullableStringAdapter.toJson(writer, response.merchantImageUrl)
        writer.name("deliveryInfo")
        deliveryInfoAdapter.toJson(writer, response.deliveryInfo)
        writer.name("rating")
        ratingAdapter.toJson(writer, response.rating)
        writer.name("contextMessage")
        contextMessageAdapter.toJson(writer, response.contextMessage)
        writer.endObject()
    }
}
