/*
 * Converts DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest to and from a JSON object of ten
 * keys, all required and non-nullable. Unlike the two outer adapters, it keeps no mask and no
 * cached constructor. fromJson collects values into nullable locals and calls the primary
 * constructor directly, throwing for any key that is null or absent. Four Moshi adapters, one per
 * value type, serve all ten properties in both directions.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryMethodRequest_ScheduleRequest_TimeSlotRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest>() {
    /**
     * Positions here are the case numbers in the when of fromJson, and keys not listed are
     * skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "startDateTime", "endDateTime", "originalPrice", "price", "availableLoad",
            "isAvailable", "startTime", "endTime", "date"
        )

    /**
     * Shared by id, startTime, endTime and date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by startDateTime and endDateTime.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startDateTime")

    /**
     * Shared by originalPrice, price and availableLoad, so each of those values must fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "originalPrice")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    override fun fromJson(reader: JsonReader): DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest {
        reader.beginObject()
        var id: String? = null
        var startDateTime: Long? = null
        var endDateTime: Long? = null
        var originalPrice: Int? = null
        var price: Int? = null
        var availableLoad: Int? = null
        var isAvailable: Boolean? = null
        var startTime: String? = null
        var endTime: String? = null
        var date: String? = null
        // A repeated key overwrites the earlier value; the loop only rejects nulls, and presence
        // is checked after endObject.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any key throws at once through unexpectedNull; property and key
                // names are identical for every field in this class.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> startDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDateTime",
                    "startDateTime",
                    reader
                )
                2 -> endDateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDateTime",
                    "endDateTime",
                    reader
                )
                3 -> originalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalPrice",
                    "originalPrice",
                    reader
                )
                4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                5 -> availableLoad = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availableLoad",
                    "availableLoad",
                    reader
                )
                6 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAvailable",
                    "isAvailable",
                    reader
                )
                7 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime",
                    "startTime",
                    reader
                )
                8 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                9 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so with both price and date
        // absent the error reports price.
        return DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime", "startDateTime", reader),
            endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime", reader),
            originalPrice = originalPrice ?: throw Util.missingProperty(
                "originalPrice",
                "originalPrice",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            availableLoad = availableLoad ?: throw Util.missingProperty(
                "availableLoad",
                "availableLoad",
                reader
            ),
            isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest?
    ) {
        // Null input throws instead of writing a JSON null; wrapping with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all ten keys always appear, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("startDateTime")
        longAdapter.toJson(writer, value.startDateTime)
        writer.name("endDateTime")
        longAdapter.toJson(writer, value.endDateTime)
        writer.name("originalPrice")
        intAdapter.toJson(writer, value.originalPrice)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("availableLoad")
        intAdapter.toJson(writer, value.availableLoad)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 75 is 21 + 53 + 1, the exact length of the resulting string.
        return StringBuilder(75).append("GeneratedJsonAdapter(")
            .append("DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest").append(')').toString()
    }
}
