/*
 * Reads and writes the JSON object for a catalog item card, mapping sixteen keys onto
 * CatalogItemCardDataResponse with Moshi. fromJson matches each key against a fixed options table
 * by index and decodes its value with one of the delegate adapters built in the constructor. It
 * holds each value in a local until the object ends, then builds the result. The keys id,
 * available, currency, name and pricing are required and may not be null; every other key may be
 * missing or null. toJson writes the same sixteen keys back in the options order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
class CatalogItemCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemCardDataResponse>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson: for example "pricing" is index 14 and "givesFreeDelivery" is 15. A key
     * not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "available", "availabilityMessage", "action", "currency", "deliveryFeeType", "deliveryFee", "availableForScheduling", "deliveryTimeMaxMinutes", "deliveryTimeMinMinutes", "name", "description", "itemImageUrl", "merchantImageUrl", "pricing", "givesFreeDelivery")

    /**
     * One instance serves the three required text keys id, currency and name, and fromJson turns a
     * null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "available")

    /**
     * Serves the six optional text keys, and a null result is stored as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "availabilityMessage")

    /**
     * BigDecimal keeps the delivery fee as an exact decimal instead of a binary floating value.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "deliveryFee")

    /**
     * javaObjectType requests the boxed Boolean so the result can be null; it serves
     * availableForScheduling and givesFreeDelivery.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableForScheduling")

    /**
     * The boxed Int serves both delivery time bounds, and either may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryTimeMaxMinutes")

    private val pricingAdapter: JsonAdapter<CardDataResponse> =
        moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")

    /**
     * Expects the reader to be at the start of an object. Each key found sets one local, and a key
     * that appears twice keeps its later value. A required key that is present with JSON null
     * fails at once through unexpectedNull. A required key that never appears fails only after the
     * whole object is read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): CatalogItemCardDataResponse? {
        var _reader = reader
        _reader.beginObject()
        var id: String? = null
        var available: Boolean? = null
        var availabilityMessage: String? = null
        var action: String? = null
        var currency: String? = null
        var deliveryFeeType: String? = null
        var deliveryFee: BigDecimal? = null
        var availableForScheduling: Boolean? = null
        var deliveryTimeMaxMinutes: Int? = null
        var deliveryTimeMinMinutes: Int? = null
        var name: String? = null
        var description: String? = null
        var itemImageUrl: String? = null
        var merchantImageUrl: String? = null
        var pricing: CardDataResponse? = null
        var givesFreeDelivery: Boolean? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so an extra key
                    // is ignored even if its value is a nested object or array.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
                1 -> available = booleanAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("available", "available", _reader)
                2 -> availabilityMessage = nullableStringAdapter.fromJson(_reader)
                3 -> action = nullableStringAdapter.fromJson(_reader)
                4 -> currency = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("currency", "currency", _reader)
                5 -> deliveryFeeType = nullableStringAdapter.fromJson(_reader)
                6 -> deliveryFee = nullableBigDecimalAdapter.fromJson(_reader)
                7 -> availableForScheduling = nullableBooleanAdapter.fromJson(_reader)
                8 -> deliveryTimeMaxMinutes = nullableIntAdapter.fromJson(_reader)
                9 -> deliveryTimeMinMinutes = nullableIntAdapter.fromJson(_reader)
                10 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    _reader
                )
                11 -> description = nullableStringAdapter.fromJson(_reader)
                12 -> itemImageUrl = nullableStringAdapter.fromJson(_reader)
                13 -> merchantImageUrl = nullableStringAdapter.fromJson(_reader)
                14 -> pricing = pricingAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "pricing",
                    "pricing",
                    _reader
                )
                15 -> givesFreeDelivery = nullableBooleanAdapter.fromJson(_reader)
            }
        }
        // Closes the object before the result is built, which leaves the reader just past this
        // object for the caller.
        _reader.endObject()
        // The required locals are checked here and the optional ones pass straight through, so an
        // absent deliveryFee stays null instead of becoming zero.
        return CatalogItemCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", _reader),
            available = available ?: throw Util.missingProperty(
                "available",
                "available",
                _reader
            ),
            availabilityMessage = availabilityMessage,
            action = action,
            currency = currency ?: throw Util.missingProperty(
                "currency",
                "currency",
                _reader
            ),
            deliveryFeeType = deliveryFeeType,
            deliveryFee = deliveryFee,
            availableForScheduling = availableForScheduling,
            deliveryTimeMaxMinutes = deliveryTimeMaxMinutes,
            deliveryTimeMinMinutes = deliveryTimeMinMinutes,
            name = name ?: throw Util.missingProperty("name", "name", _reader),
            description = description,
            itemImageUrl = itemImageUrl,
            merchantImageUrl = merchantImageUrl,
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", _reader),
            givesFreeDelivery = givesFreeDelivery
        )
    }

    override fun toJson(writer: JsonWriter, response: CatalogItemCardDataResponse?) {
        // This adapter writes only non-null values, so call sites that hold a nullable value must
        // wrap it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the options table. Optional fields are passed to
        // the writer even when they are null, and the writer's serializeNulls setting decides
        // whether those keys appear.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("available")
        booleanAdapter.toJson(writer, response.available)
        writer.name("availabilityMessage")
        nullableStringAdapter.toJson(writer, response.availabilityMessage)
        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("deliveryFeeType")
        nullableStringAdapter.toJson(writer, response.deliveryFeeType)
        writer.name("deliveryFee")
        nullableBigDecimalAdapter.toJson(writer, response.deliveryFee)
        writer.name("availableForScheduling")
        nullableBooleanAdapter.toJson(writer, response.availableForScheduling)
        writer.name("deliveryTimeMaxMinutes")
        nullableIntAdapter.toJson(writer, response.deliveryTimeMaxMinutes)
        writer.name("deliveryTimeMinMinutes")
        nullableIntAdapter.toJson(writer, response.deliveryTimeMinMinutes)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("itemImageUrl")
        nullableStringAdapter.toJson(writer, response.itemImageUrl)
        writer.name("merchantImageUrl")
        nullableStringAdapter.toJson(writer, response.merchantImageUrl)
        writer.name("pricing")
        pricingAdapter.toJson(writer, response.pricing)
        writer.name("givesFreeDelivery")
        nullableBooleanAdapter.toJson(writer, response.givesFreeDelivery)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 27 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("CatalogItemCardDataResponse")
        append(')')
    }
}
