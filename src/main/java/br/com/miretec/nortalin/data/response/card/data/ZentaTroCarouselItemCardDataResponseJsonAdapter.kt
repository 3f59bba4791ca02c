/*
 * Converts ZentaTroCarouselItemCardDataResponse to and from a JSON object. In that object, id,
 * imageUrl, name and available are required, while action, deliveryInfo, currency and isFavorite
 * may be null or absent. fromJson gathers values by options index into local slots and throws when
 * a required key is null or missing. It hands the nested deliveryInfo object to an adapter Moshi
 * supplies for DeliveryInfoResponse. toJson writes all eight keys in a fixed order, the nullable
 * ones included.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZentaTroCarouselItemCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ZentaTroCarouselItemCardDataResponse>() {

    /**
     * The order of these names fixes the indices 0 to 7 that the when in fromJson matches on, so
     * both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "action", "imageUrl", "name", "available", "deliveryInfo", "currency",
            "isFavorite")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * action and currency share this adapter, which passes a JSON null through instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "action")

    /**
     * Boolean::class.java is the primitive boolean class, which fits the non-null available field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "available")

    private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse?> = moshi.adapter(DeliveryInfoResponse::class.java, setOf(), "deliveryInfo")

    /**
     * javaObjectType gives the boxed Boolean class, so this adapter can carry the null that
     * isFavorite allows.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "isFavorite")

    override fun fromJson(reader: JsonReader): ZentaTroCarouselItemCardDataResponse {
        // Each slot stays null until its key appears, and a repeated key overwrites the earlier
        // value.
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var available: Boolean? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        var currency: String? = null
        var isFavorite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional keys take whatever the adapter returns, null included, with no check.
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                5 -> deliveryInfo = deliveryInfoAdapter.fromJson(reader)
                6 -> currency = nullableStringAdapter.fromJson(reader)
                7 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"1","imageUrl":"u","name":"n","available":false} leaves action,
        // deliveryInfo, currency and isFavorite null and still builds, while leaving out "name"
        // makes this throw missingProperty for name.
        return ZentaTroCarouselItemCardDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action,
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                available = available ?: throw Util.missingProperty("available", "available", reader),
                deliveryInfo = deliveryInfo,
                currency = currency,
                isFavorite = isFavorite
        )
    }

    override fun toJson(writer: JsonWriter, value: ZentaTroCarouselItemCardDataResponse?) {
        // Only a non-null value can be written, and this check also lets value be used as non-null
        // below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("deliveryInfo")
        deliveryInfoAdapter.toJson(writer, value.deliveryInfo)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("isFavorite")
        nullableBooleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }

    override fun toString(): String {
        // 66 only sizes the builder; the text is
        // "GeneratedJsonAdapter(ZentaTroCarouselItemCardDataResponse)".
        return StringBuilder(66)
                .append("GeneratedJsonAdapter(").append("ZentaTroCarouselItemCardDataResponse")
                .append(')')
                .toString()
    }
}
