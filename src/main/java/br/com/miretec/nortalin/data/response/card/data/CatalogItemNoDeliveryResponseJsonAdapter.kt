/*
 * Converts JSON objects to and from CatalogItemNoDeliveryResponse with Moshi. fromJson walks the
 * object once, maps each key to an index through the options table and stores the value in a
 * nullable local. It then checks that id, available, name and pricing were seen before building
 * the object. Adapters are fetched from Moshi once at construction and reused on every call: one
 * String adapter serves both required strings and another serves all seven optional ones. toJson
 * writes all ten keys in the same order as options.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogItemNoDeliveryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemNoDeliveryResponse>() {

    /**
     * Index positions here are the case numbers in fromJson. Reordering or inserting a key means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "available",
        "availabilityMessage",
        "action",
        "currency",
        "name",
        "description",
        "itemImageUrl",
        "merchantImageUrl",
        "pricing"
    )

    /**
     * Shared by id and name, although it was looked up under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")

    /**
     * Used for all seven optional string fields, which is why those branches assign its result
     * without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "availabilityMessage")

    private val pricingAdapter: JsonAdapter<CardDataResponse> = moshi.adapter(CardDataResponse::class.java, emptySet(), "pricing")

    override fun fromJson(reader: JsonReader): CatalogItemNoDeliveryResponse {
        var id: String? = null
        var available: Boolean? = null
        var availabilityMessage: String? = null
        var action: String? = null
        var currency: String? = null
        var name: String? = null
        var description: String? = null
        var itemImageUrl: String? = null
        var merchantImageUrl: String? = null
        var pricing: CardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field throws at once, with the JSON path
                    // taken from reader. An absent key is reported only after the loop, by
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                }
                2 -> {
                    availabilityMessage = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    itemImageUrl = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    merchantImageUrl = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id, available true, name and pricing but no optional keys builds
        // an item whose seven optional strings are null. Dropping pricing makes this step throw,
        // even though the body parsed without error.
        return CatalogItemNoDeliveryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            availabilityMessage = availabilityMessage,
            action = action,
            currency = currency,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            itemImageUrl = itemImageUrl,
            merchantImageUrl = merchantImageUrl,
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, catalogItemNoDeliveryResponse: CatalogItemNoDeliveryResponse?) {
        // Writing a null item directly throws; a caller that needs nulls uses the nullSafe wrapper
        // of this adapter.
        if (catalogItemNoDeliveryResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, catalogItemNoDeliveryResponse.id)
        writer.name("available")
        booleanAdapter.toJson(writer, catalogItemNoDeliveryResponse.available)
        // A key is written for every optional field. With the writer's default settings Moshi
        // drops a key whose value is null, unless serializeNulls is enabled.
        writer.name("availabilityMessage")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.availabilityMessage)
        writer.name("action")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.action)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.currency)
        writer.name("name")
        stringAdapter.toJson(writer, catalogItemNoDeliveryResponse.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.description)
        writer.name("itemImageUrl")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.itemImageUrl)
        writer.name("merchantImageUrl")
        nullableStringAdapter.toJson(writer, catalogItemNoDeliveryResponse.merchantImageUrl)
        writer.name("pricing")
        pricingAdapter.toJson(writer, catalogItemNoDeliveryResponse.pricing)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(51).append("GeneratedJsonAdapter(").append("CatalogItemNoDeliveryResponse").append(')').toString()
}
