/*
 * Converts MerchantWithCatalogItemCardDataResponse to and from a JSON object with thirteen named
 * keys using Moshi's streaming reader and writer. fromJson matches each key against a fixed
 * options table, passes the value to a per-type delegate adapter, and keeps it in a local nullable
 * variable. After the object closes, it checks that the six required fields were seen and builds
 * the response. toJson writes every field back under the same key in the same order, and the
 * delegate adapters are looked up once at construction and shared by all calls.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Construction asks the supplied Moshi for adapters for DeliveryInfoResponse and
 * ContextMessageResponse, so that instance must be able to provide both.
 */
class MerchantWithCatalogItemCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantWithCatalogItemCardDataResponse>() {

    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "action",
            "available",
            "currency",
            "deliveryInfo",
            "distance",
            "logoUrl",
            "itemUrls",
            "name",
            "userRating",
            "category",
            "isNew",
            "contextMessage"
        )

    /**
     * One String adapter serves id, currency and name; the rule that those fields are non-null
     * comes from the explicit null checks in fromJson, not from this adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Same String type as stringAdapter, but its results are stored without a null check, so
     * action, logoUrl and category accept JSON null.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")
    private val booleanAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "available")
    private val deliveryInfoResponseAdapter = moshi.adapter<DeliveryInfoResponse>(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")
    private val doubleAdapter = moshi.adapter<Double>(java.lang.Double.TYPE, emptySet(), "distance")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "itemUrls")
    /**
     * Looked up with the boxed Float type so userRating can hold null, unlike distance, which uses
     * the primitive double type.
     */
    private val nullableFloatAdapter = moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "userRating")
    private val contextMessageResponseAdapter = moshi.adapter<ContextMessageResponse>(ContextMessageResponse::class.java, emptySet(), "contextMessage")

    /**
     * Keys may come in any order, and a repeated key keeps its last value because each branch
     * simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): MerchantWithCatalogItemCardDataResponse {
        reader.beginObject()
        var id: String? = null
        var action: String? = null
        var available: Boolean? = null
        var currency: String? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        var distance: Double? = null
        var logoUrl: String? = null
        var itemUrls: List<String>? = null
        var name: String? = null
        var userRating: Float? = null
        var category: String? = null
        var isNew: Boolean? = null
        var contextMessage: ContextMessageResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which differs from the missingProperty error raised later when the key never
                    // appears.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    available = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("available", "available", reader)
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("currency", "currency", reader)
                }
                4 -> {
                    deliveryInfo = deliveryInfoResponseAdapter.fromJson(reader)
                }
                5 -> {
                    distance = doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("distance", "distance", reader)
                }
                6 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    itemUrls = listOfStringAdapter.fromJson(reader)
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                }
                9 -> {
                    userRating = nullableFloatAdapter.fromJson(reader)
                }
                10 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    isNew = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isNew", "isNew", reader)
                }
                12 -> {
                    contextMessage = contextMessageResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName matched no key, so the name and its value are both skipped and
                    // unknown keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were absent from the object. For example, input with
        // every key but "name" throws missingProperty for name, while absent optional fields such
        // as deliveryInfo or itemUrls are passed on as null.
        return MerchantWithCatalogItemCardDataResponse(
            id ?: throw missingProperty("id", "id", reader),
            action,
            available ?: throw missingProperty("available", "available", reader),
            currency ?: throw missingProperty("currency", "currency", reader),
            deliveryInfo,
            distance ?: throw missingProperty("distance", "distance", reader),
            logoUrl,
            itemUrls,
            name ?: throw missingProperty("name", "name", reader),
            userRating,
            category,
            isNew ?: throw missingProperty("isNew", "isNew", reader),
            contextMessage
        )
    }

    /**
     * Writes all thirteen keys in a fixed order, and null optional values still go through their
     * adapters; whether they then appear in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: MerchantWithCatalogItemCardDataResponse?) {
        // A null value is rejected before beginObject, so nothing reaches the writer.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("deliveryInfo")
        deliveryInfoResponseAdapter.toJson(writer, value.deliveryInfo)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("itemUrls")
        listOfStringAdapter.toJson(writer, value.itemUrls)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("userRating")
        nullableFloatAdapter.toJson(writer, value.userRating)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("contextMessage")
        contextMessageResponseAdapter.toJson(writer, value.contextMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 61 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 39
        // for the class name and one for the closing parenthesis.
        return buildString(61) {
            append("GeneratedJsonAdapter(")
            append("MerchantWithCatalogItemCardDataResponse")
            append(')')
        }
    }
}
