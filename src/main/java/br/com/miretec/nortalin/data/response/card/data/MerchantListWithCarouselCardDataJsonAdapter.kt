/*
 * Converts MerchantListWithCarouselCardData to and from JSON objects through Moshi's streaming
 * reader and writer. The constructor resolves one delegate adapter per value type from the
 * supplied Moshi instance, and both directions reuse them. fromJson collects the fourteen known
 * keys into nullable locals and skips unknown ones. After the object closes, it checks the
 * required fields in a fixed order and then builds the data class. toJson writes every key in one
 * fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantListWithCarouselCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantListWithCarouselCardData>() {
    /**
     * selectName returns a key's position in this list, and the `when` branches in fromJson depend
     * on those positions (id is 0, items is 13), so adding or reordering names means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "action", "available", "currency", "distance",
        "deliveryInfo", "logoUrl", "name", "userRating",
        "isNew", "isFavorite", "isSuperRestaurant", "contextMessage", "items")

    /**
     * Delegates are resolved once and shared between fields: stringAdapter reads id, currency and
     * name; booleanAdapter reads all four flags; floatAdapter reads both distance and userRating.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "distance")
    private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse?> = moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")
    private val contextMessageAdapter: JsonAdapter<ContextMessageResponse?> = moshi.adapter(ContextMessageResponse::class.java, emptySet(), "contextMessage")
    private val itemsAdapter: JsonAdapter<List<MerchantListWithCarouselItemCardData>> = moshi.adapter(Types.newParameterizedType(List::class.java, MerchantListWithCarouselItemCardData::class.java), emptySet(), "items")

    /**
     * Each local starts as null, so after the loop a null still marks a key that never appeared;
     * if a key is repeated, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MerchantListWithCarouselCardData {
        var id: String? = null
        var action: String? = null
        var available: Boolean? = null
        var currency: String? = null
        var distance: Float? = null
        var deliveryInfoResponse: DeliveryInfoResponse? = null
        var logoUrl: String? = null
        var name: String? = null
        var userRating: Float? = null
        var isNew: Boolean? = null
        var isFavorite: Boolean? = null
        var isSuperRestaurant: Boolean? = null
        var contextMessageResponse: ContextMessageResponse? = null
        var items: List<MerchantListWithCarouselItemCardData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the options gives -1, and both the name and its value are skipped, so
            // extra keys in the payload are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on a required field fails at once with unexpectedNull,
                // which is separate from the missingProperty error raised later for an absent key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // action, deliveryInfo, logoUrl and contextMessage are assigned whatever the
                // delegate returns, and a key that is absent leaves the field null.
                1 -> action = optionalStringAdapter.fromJson(reader)
                2 -> available = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)

                3 -> currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)

                4 -> {
                    distance = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("distance", "distance", reader)
                }
                5 -> deliveryInfoResponse = deliveryInfoAdapter.fromJson(reader)
                6 -> logoUrl = optionalStringAdapter.fromJson(reader)
                7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                8 -> {
                    userRating = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userRating", "userRating", reader)
                }
                9 -> isNew = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNew", "isNew", reader)

                10 -> isFavorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)

                11 -> isSuperRestaurant = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuperRestaurant", "isSuperRestaurant", reader)

                12 -> contextMessageResponse = contextMessageAdapter.fromJson(reader)
                13 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // Each step throws when a required property was never read.
        var result = if (id == null) throw Util.missingProperty("id", "id", reader) else null
        result = result ?: if (available == null) throw Util.missingProperty("available", "available", reader) else null
        result = result ?: if (currency == null) throw Util.missingProperty("currency", "currency", reader) else null
        result = (result
                ?: if (distance == null) throw Util.missingProperty("distance", "distance", reader) else null)
        result = result ?: if (name == null) throw Util.missingProperty("name", "name", reader) else null
        result = result
                ?: if (userRating == null) throw Util.missingProperty("userRating", "userRating", reader) else null
        result = result ?: if (isNew == null) throw Util.missingProperty("isNew", "isNew", reader) else null
        result = result ?: if (isFavorite == null) throw Util.missingProperty("isFavorite", "isFavorite", reader) else null
        result = result
                ?: if (isSuperRestaurant == null) throw Util.missingProperty("isSuperRestaurant", "isSuperRestaurant", reader) else null
        result = result ?: if (items == null) throw Util.missingProperty("items", "items", reader) else null
        return if (result == null) {
            // The non-null assertions hold here because every required local was checked in the
            // chain above.
            MerchantListWithCarouselCardData(id!!, action, available!!, currency!!, distance!!,
                    deliveryInfoResponse, logoUrl,name!!, userRating!!, isNew!!, isFavorite!!, isSuperRestaurant!!,contextMessageResponse, items!!)
        } else {
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: MerchantListWithCarouselCardData?) {
        // A null value throws instead of writing JSON null; callers that need nulls must wrap this
        // adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All fourteen keys are always written in this order; optional fields are handed to their
        // delegates even when they are null.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("action")
        this.optionalStringAdapter.toJson(writer, value.action)
        writer.name("available")
        this.booleanAdapter.toJson(writer, value.available)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value.currency)
        writer.name("distance")
        this.floatAdapter.toJson(writer, value.distance)
        writer.name("deliveryInfo")
        this.deliveryInfoAdapter.toJson(writer, value.deliveryInfo)
        writer.name("logoUrl")
        this.optionalStringAdapter.toJson(writer, value.logoUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("userRating")
        this.floatAdapter.toJson(writer, value.userRating)
        writer.name("isNew")
        this.booleanAdapter.toJson(writer, value.isNew)
        writer.name("isFavorite")
        this.booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("isSuperRestaurant")
        this.booleanAdapter.toJson(writer, value.isSuperRestaurant)
        writer.name("contextMessage")
        this.contextMessageAdapter.toJson(writer, value.contextMessage)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 54 is the exact output length: 21 characters for the prefix, 32 for the
        // class name and 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(54)
        stringBuilder.append("GeneratedJsonAdapter(").append("MerchantListWithCarouselCardData").append(')')
        return stringBuilder.toString()
    }
}
