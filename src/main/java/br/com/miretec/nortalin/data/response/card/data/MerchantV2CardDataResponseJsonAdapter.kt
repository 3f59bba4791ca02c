/*
 * Converts MerchantV2CardDataResponse to and from a JSON object with Moshi. The constructor
 * fetches one delegate adapter per value type from the Moshi instance, and fromJson and toJson
 * send each field through the delegate for its type. Reading matches each key against a fixed name
 * table by index and keeps the value in a local. It builds the response only after the object
 * closes, so a missing required field is reported at the end. Writing emits the keys in the same
 * order as the name table.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantV2CardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantV2CardDataResponse>() {
    /**
     * Position in this table is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, "distance" is at index 7, and inserting a name
     * before it would shift it and every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "imageUrl",
            "name", "available", "mainCategory", "userRating", "distance", "currency",
            "contextMessage", "isNew", "isSuperRestaurant", "supportsTracking", "isIfoodDelivery",
            "deliveryInfo", "isFavorite", "adsMetadata")

    /**
     * One adapter serves id, name and currency. A JSON null it returns is turned into an error by
     * the callers in fromJson, not by this adapter.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by action, imageUrl and mainCategory, where a null is stored as read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    /**
     * javaObjectType asks for the boxed Boolean so that null can be carried. It is shared by
     * available and the five other flag fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "available")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "userRating")

    /**
     * Primitive float type for distance, the only numeric required field. A null read through it
     * is rejected in fromJson with unexpectedNull.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "distance")

    /**
     * The three nested objects go through their own adapters and are stored without a null check,
     * so a null or absent value leaves the property null.
     */
    private val contextMessageResponseAdapter: JsonAdapter<ContextMessageResponse> =
            moshi.adapter(ContextMessageResponse::class.java, emptySet(), "contextMessage")

    private val deliveryInfoResponseAdapter: JsonAdapter<DeliveryInfoResponse> =
            moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")

    private val adsMetadataResponseAdapter: JsonAdapter<AdsMetadataResponse> =
            moshi.adapter(AdsMetadataResponse::class.java, emptySet(), "adsMetadata")

    /**
     * Every local starts null, so after the loop null means the key never appeared or, for
     * optional fields, appeared as null. Keys may come in any order, and a repeated key overwrites
     * the earlier value.
     */
    public override fun fromJson(reader: JsonReader): MerchantV2CardDataResponse {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var available: Boolean? = null
        var mainCategory: String? = null
        var userRating: Float? = null
        var distance: Float? = null
        var currency: String? = null
        var contextMessage: ContextMessageResponse? = null
        var isNew: Boolean? = null
        var isSuperRestaurant: Boolean? = null
        var supportsTracking: Boolean? = null
        var isIfoodDelivery: Boolean? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        var isFavorite: Boolean? = null
        var adsMetadata: AdsMetadataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the table index of the next key, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                // For a required field, a JSON null fails right here with unexpectedNull, which
                // gets the reader for error context. An absent key is caught later by
                // missingProperty.
                0 -> id = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                4 -> available = nullableBooleanAdapter.fromJson(reader)
                5 -> mainCategory = nullableStringAdapter.fromJson(reader)
                6 -> userRating = nullableFloatAdapter.fromJson(reader)
                7 -> distance = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("distance", "distance", reader)
                8 -> currency = nonNullStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)
                9 -> contextMessage = contextMessageResponseAdapter.fromJson(reader)
                10 -> isNew = nullableBooleanAdapter.fromJson(reader)
                11 -> isSuperRestaurant = nullableBooleanAdapter.fromJson(reader)
                12 -> supportsTracking = nullableBooleanAdapter.fromJson(reader)
                13 -> isIfoodDelivery = nullableBooleanAdapter.fromJson(reader)
                14 -> deliveryInfo = deliveryInfoResponseAdapter.fromJson(reader)
                15 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                16 -> adsMetadata = adsMetadataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so an unknown key of any
                    // shape is ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject()
        // A required local that is still null here was never seen. For example, a payload without
        // "currency" throws missingProperty for currency. Optional fields pass through as null.
        return MerchantV2CardDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action,
                imageUrl = imageUrl,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                available = available,
                mainCategory = mainCategory,
                userRating = userRating,
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                contextMessage = contextMessage,
                isNew = isNew,
                isSuperRestaurant = isSuperRestaurant,
                supportsTracking = supportsTracking,
                isIfoodDelivery = isIfoodDelivery,
                deliveryInfo = deliveryInfo,
                isFavorite = isFavorite,
                adsMetadata = adsMetadata
        )
    }

    /**
     * Writes each property under its JSON key through the same delegate that fromJson uses. A null
     * root value throws instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: MerchantV2CardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value_.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        nonNullStringAdapter.toJson(writer, value_.name)
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("mainCategory")
        nullableStringAdapter.toJson(writer, value_.mainCategory)
        writer.name("userRating")
        nullableFloatAdapter.toJson(writer, value_.userRating)
        writer.name("distance")
        floatAdapter.toJson(writer, value_.distance)
        writer.name("currency")
        nonNullStringAdapter.toJson(writer, value_.currency)
        writer.name("contextMessage")
        contextMessageResponseAdapter.toJson(writer, value_.contextMessage)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("isSuperRestaurant")
        nullableBooleanAdapter.toJson(writer, value_.isSuperRestaurant)
        writer.name("supportsTracking")
        nullableBooleanAdapter.toJson(writer, value_.supportsTracking)
        writer.name("isIfoodDelivery")
        nullableBooleanAdapter.toJson(writer, value_.isIfoodDelivery)
        writer.name("deliveryInfo")
        deliveryInfoResponseAdapter.toJson(writer, value_.deliveryInfo)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("adsMetadata")
        adsMetadataResponseAdapter.toJson(writer, value_.adsMetadata)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type. The 48 is only the builder's initial
     * capacity.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MerchantV2CardDataResponse").append(')')
        }
}
