/*
 * Maps CatalogPromotionalItemsCarouselDeliveryInfoResponse to and from JSON with Moshi. All three
 * members are required. fromJson throws unexpectedNull for a null value and missingProperty when a
 * member is absent after the object ends, and it ignores names outside the options table. toJson
 * writes fee, timeMaxMinutes and timeMinMinutes in that order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CatalogPromotionalItemsCarouselDeliveryInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogPromotionalItemsCarouselDeliveryInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fee", "timeMaxMinutes", "timeMinMinutes")

    private val feeAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "fee")

    /**
     * One primitive Int adapter serves both minute fields.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "timeMaxMinutes")

    /**
     * 73 is the 21 prefix characters, the 51-character class name and one parenthesis.
     */
    public override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("CatalogPromotionalItemsCarouselDeliveryInfoResponse")
                .append(')')
    }

    public override fun fromJson(reader: JsonReader): CatalogPromotionalItemsCarouselDeliveryInfoResponse {
        reader.beginObject()

        // Boxed types let null stand for "not seen yet", since the data class's primitive fields
        // have no such value.
        var fee: Double? = null
        var timeMaxMinutes: Int? = null
        var timeMinMinutes: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON number such as 4.5 is read as a Double; a null here stops parsing
                // immediately.
                0 -> fee = feeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
                1 -> timeMaxMinutes = integerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeMaxMinutes", "timeMaxMinutes", reader)
                2 -> timeMinMinutes = integerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeMinMinutes", "timeMinMinutes", reader)
            }
        }
        reader.endObject()
        // Checks run in the order fee, timeMaxMinutes, timeMinMinutes, so when several members are
        // missing only the first is reported.
        return CatalogPromotionalItemsCarouselDeliveryInfoResponse(
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            timeMaxMinutes = timeMaxMinutes ?: throw Util.missingProperty("timeMaxMinutes", "timeMaxMinutes", reader),
            timeMinMinutes = timeMinMinutes ?: throw Util.missingProperty("timeMinMinutes", "timeMinMinutes", reader)
        )
    }

    /**
     * Each primitive is written directly; only a null response itself is rejected.
     */
    public override fun toJson(writer: JsonWriter,
            response: CatalogPromotionalItemsCarouselDeliveryInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fee")
        feeAdapter.toJson(writer, response.fee)
        writer.name("timeMaxMinutes")
        integerAdapter.toJson(writer, response.timeMaxMinutes)
        writer.name("timeMinMinutes")
        integerAdapter.toJson(writer, response.timeMinMinutes)
        writer.endObject()
    }
}
