/*
 * Converts between JSON objects and MerchantGroceryCardDataResponse with Moshi's streaming API.
 * Six delegate adapters, fetched once from the given Moshi, cover the fourteen fields by type, so
 * one adapter serves several fields. fromJson reads keys in any order, routing each by its index
 * in the options table to a local variable, skips unknown keys, and builds the response after the
 * object closes. id, name and currency must be present and non-null; every other field defaults to
 * null. toJson writes all fourteen keys in the order the options list them.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantGroceryCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantGroceryCardDataResponse>() {

    /**
     * Fourteen names whose positions, 0 for id through 13 for isFavorite, are the branch numbers
     * in fromJson; a name added here needs a matching branch and a matching local variable.
     */
    private val options = JsonReader.Options.of("id", "action", "imageUrl", "name", "available", "userRating", "currency", "contextMessage", "isNew", "isSuperRestaurant", "supportsTracking", "isIfoodDelivery", "deliveryInfo", "isFavorite")

    /**
     * Used for the three required strings id, name and currency; action and imageUrl go through
     * the nullable String adapter below.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "action")
    /**
     * javaObjectType asks Moshi for the boxed type so null can be represented; this one adapter
     * serves all six optional flags: available, isNew, isSuperRestaurant, supportsTracking,
     * isIfoodDelivery and isFavorite.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "available")
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "userRating")
    private val optionalContextMessageResponse = moshi.adapter<ContextMessageResponse?>(ContextMessageResponse::class.java, emptySet(), "contextMessage")
    private val optionalDeliveryInfoResponse = moshi.adapter<DeliveryInfoResponse?>(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")

    override fun fromJson(reader: JsonReader): MerchantGroceryCardDataResponse? {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var available: Boolean? = null
        var userRating: Float? = null
        var currency: String? = null
        var contextMessage: ContextMessageResponse? = null
        var isNew: Boolean? = null
        var isSuperRestaurant: Boolean? = null
        var supportsTracking: Boolean? = null
        var isIfoodDelivery: Boolean? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For a required field, an explicit JSON null fails at once with unexpectedNull
                // naming that field, for example an object whose id is null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> available = nullableBooleanAdapter.fromJson(reader)
                5 -> userRating = nullableFloatAdapter.fromJson(reader)
                6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                7 -> contextMessage = optionalContextMessageResponse.fromJson(reader)
                8 -> isNew = nullableBooleanAdapter.fromJson(reader)
                9 -> isSuperRestaurant = nullableBooleanAdapter.fromJson(reader)
                10 -> supportsTracking = nullableBooleanAdapter.fromJson(reader)
                11 -> isIfoodDelivery = nullableBooleanAdapter.fromJson(reader)
                12 -> deliveryInfo = optionalDeliveryInfoResponse.fromJson(reader)
                13 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name then value, since selectName leaves the name
                    // unread; repeated known keys are not rejected, and the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields absent from the object throw missingProperty here, after the whole
        // object has been read; for example JSON with id and name but no currency fails on
        // currency.
        return MerchantGroceryCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action,
            imageUrl = imageUrl,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            available = available,
            userRating = userRating,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            contextMessage = contextMessage,
            isNew = isNew,
            isSuperRestaurant = isSuperRestaurant,
            supportsTracking = supportsTracking,
            isIfoodDelivery = isIfoodDelivery,
            deliveryInfo = deliveryInfo,
            isFavorite = isFavorite
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantGroceryCardDataResponse?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)

        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)

        writer.name("name")
        stringAdapter.toJson(writer, response.name)

        writer.name("available")
        nullableBooleanAdapter.toJson(writer, response.available)

        writer.name("userRating")
        nullableFloatAdapter.toJson(writer, response.userRating)

        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)

        writer.name("contextMessage")
        optionalContextMessageResponse.toJson(writer, response.contextMessage)

        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, response.isNew)

        writer.name("isSuperRestaurant")
        nullableBooleanAdapter.toJson(writer, response.isSuperRestaurant)

        writer.name("supportsTracking")
        nullableBooleanAdapter.toJson(writer, response.supportsTracking)

        writer.name("isIfoodDelivery")
        nullableBooleanAdapter.toJson(writer, response.isIfoodDelivery)

        writer.name("deliveryInfo")
        optionalDeliveryInfoResponse.toJson(writer, response.deliveryInfo)

        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, response.isFavorite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MerchantGroceryCardDataResponse)"
}
