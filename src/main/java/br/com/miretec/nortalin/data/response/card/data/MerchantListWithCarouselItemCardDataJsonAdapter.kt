/*
 * Reads and writes MerchantListWithCarouselItemCardData as a JSON object using Moshi. fromJson
 * scans the keys once and dispatches on the index selectName returns into eight local holders.
 * Each holder is filled by a delegate adapter built in the constructor. Five fields must be
 * present and non-null: id, name, available, currency and pricing. imageUrl, action and
 * contextMessage may be missing or null and pass through as null. toJson emits all eight names in
 * a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantListWithCarouselItemCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantListWithCarouselItemCardData>() {
    /**
     * Position in this list is the index matched in fromJson, so reordering names here requires
     * reordering the when branches to match.
     */
    private val options = JsonReader.Options.of("id", "imageUrl", "action", "name", "available", "currency",
            "contextMessage", "pricing")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter but with a different name hint; fromJson uses it for
     * fields that get no null check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    /**
     * The boxed Boolean holder lets fromJson tell an absent available key, which leaves the holder
     * null, from a false value.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "available")

    private val contextMessageAdapter =
            moshi.adapter<ContextMessageResponse>(ContextMessageResponse::class.java, emptySet(), "contextMessage")

    private val pricingAdapter = moshi.adapter<CardDataResponse>(CardDataResponse::class.java, emptySet(), "pricing")

    override fun toString(): String = "GeneratedJsonAdapter(${"MerchantListWithCarouselItemCardData"})"

    override fun fromJson(reader: JsonReader): MerchantListWithCarouselItemCardData {
        var id: String? = null
        var imageUrl: String? = null
        var action: String? = null
        var name: String? = null
        var available: Boolean? = null
        var currency: String? = null
        var contextMessage: ContextMessageResponse? = null
        var pricing: CardDataResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw unexpectedNull("id", "id", reader)
                }
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // action shares the nullable String adapter, so a missing or null action becomes
                // null without error.
                2 -> action = nullableStringAdapter.fromJson(reader)
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw unexpectedNull("name", "name", reader)
                }
                4 -> {
                    available = booleanAdapter.fromJson(reader)
                    if (available == null) throw unexpectedNull("available", "available", reader)
                }
                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) throw unexpectedNull("currency", "currency", reader)
                }
                // contextMessage has no null check, so a null or missing value is accepted as
                // null.
                6 -> contextMessage = contextMessageAdapter.fromJson(reader)
                7 -> {
                    // pricing is parsed through the general CardDataResponse adapter and, unlike
                    // contextMessage, must not be null.
                    pricing = pricingAdapter.fromJson(reader)
                    if (pricing == null) throw unexpectedNull("pricing", "pricing", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these arguments in the order written, so the required checks run first.
        // For example, an object holding only id and name throws missingProperty for available
        // before currency or pricing are checked.
        return MerchantListWithCarouselItemCardData(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                available = available ?: throw missingProperty("available", "available", reader),
                currency = currency ?: throw missingProperty("currency", "currency", reader),
                pricing = pricing ?: throw missingProperty("pricing", "pricing", reader),
                imageUrl = imageUrl,
                action = action,
                contextMessage = contextMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantListWithCarouselItemCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the eight names is written, in the same order as options, whatever the field's
        // value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("contextMessage")
        contextMessageAdapter.toJson(writer, value_.contextMessage)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)
        writer.endObject()
    }
}
