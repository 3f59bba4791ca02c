/*
 * Converts CatalogPromotionalItemsCarouselItemResponse to and from a JSON object with Moshi. The
 * field adapters are obtained once, when the adapter is constructed. fromJson matches each key
 * against a fixed option list, reads the value with the matching field adapter and keeps it in a
 * local until the object ends. Only then is the item built, so a missing required key is reported
 * after the whole object has been consumed. toJson writes all eight keys in declaration order and
 * hands pricing and deliveryInfo to their own adapters.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CatalogPromotionalItemsCarouselItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogPromotionalItemsCarouselItemResponse>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches 0 to
     * 7 must stay in this order; keys not in the list give -1.
     */
    private val options: Options = Options.of("id", "action", "contentDescription",
        "merchantImageUrl", "catalogItemImageUrl", "title", "pricing", "deliveryInfo")

    /**
     * One non-null String adapter is shared by id, action, merchantImageUrl, catalogItemImageUrl
     * and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Kept separate from stringAdapter so that contentDescription can accept a JSON null without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentDescription")

    /**
     * Nested pricing objects are parsed by whatever adapter Moshi supplies for that type, and any
     * exception it throws passes straight out of fromJson.
     */
    private val pricingAdapter:
        JsonAdapter<CatalogPromotionalItemsCarouselPricingResponse> =
        moshi.adapter(CatalogPromotionalItemsCarouselPricingResponse::class.java, emptySet(),
        "pricing")

    private val deliveryInfoAdapter:
        JsonAdapter<CatalogPromotionalItemsCarouselDeliveryInfoResponse> =
        moshi.adapter(CatalogPromotionalItemsCarouselDeliveryInfoResponse::class.java, emptySet(),
        "deliveryInfo")

    /**
     * Keys may arrive in any order. If a key is repeated in the object, the later value overwrites
     * the earlier one, because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CatalogPromotionalItemsCarouselItemResponse {
        var id: String? = null
        var action: String? = null
        var contentDescription: String? = null
        var merchantImageUrl: String? = null
        var catalogItemImageUrl: String? = null
        var title: String? = null
        var pricing: CatalogPromotionalItemsCarouselPricingResponse? = null
        var deliveryInfo: CatalogPromotionalItemsCarouselDeliveryInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null throws at once through
                // Util.unexpectedNull, instead of waiting for the missing-property check after the
                // loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                // An explicit null and an absent key both leave contentDescription as null, so
                // this field never makes parsing fail.
                2 -> contentDescription = nullableStringAdapter.fromJson(reader)
                3 -> merchantImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchantImageUrl", "merchantImageUrl", reader)
                4 -> catalogItemImageUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("catalogItemImageUrl", "catalogItemImageUrl",
                        reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                6 -> pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pricing", "pricing", reader)
                7 -> deliveryInfo = deliveryInfoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deliveryInfo", "deliveryInfo", reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, which keeps the reader
                    // aligned; skipValue also passes over a nested object or array as a whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader ends up positioned past this object for the
        // caller.
        reader.endObject()
        // A required local that is still null here means its key never appeared. For example, an
        // object without "title" gets through the loop and then throws missingProperty for title.
        return CatalogPromotionalItemsCarouselItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            contentDescription = contentDescription,
            merchantImageUrl = merchantImageUrl ?: throw Util.missingProperty(
                "merchantImageUrl", "merchantImageUrl", reader),
            catalogItemImageUrl = catalogItemImageUrl ?: throw Util.missingProperty(
                "catalogItemImageUrl", "catalogItemImageUrl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
            deliveryInfo = deliveryInfo ?: throw Util.missingProperty("deliveryInfo",
                    "deliveryInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: CatalogPromotionalItemsCarouselItemResponse?) {
        // A null item throws NullPointerException before beginObject, so nothing partial reaches
        // the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("contentDescription")
        // contentDescription goes through the nullable adapter, so a null value is written as a
        // JSON null instead of throwing.
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("merchantImageUrl")
        stringAdapter.toJson(writer, value_.merchantImageUrl)
        writer.name("catalogItemImageUrl")
        stringAdapter.toJson(writer, value_.catalogItemImageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)
        writer.name("deliveryInfo")
        deliveryInfoAdapter.toJson(writer, value_.deliveryInfo)
        writer.endObject()
    }

    /**
     * The capacity of 65 equals the result's length: 21 characters of prefix, 43 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("CatalogPromotionalItemsCarouselItemResponse")
                .append(')')
    }
}
