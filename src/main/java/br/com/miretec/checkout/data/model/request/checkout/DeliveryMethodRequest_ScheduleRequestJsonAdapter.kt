/*
 * Converts DeliveryMethodRequest.ScheduleRequest to and from JSON, mapping the JSON key now to the
 * isNow property and selectedTimeSlot to a nested time slot read through Moshi's adapter for
 * TimeSlotRequest. fromJson uses the same mask scheme as the outer request adapter, with only
 * selectedTimeSlot tracked. On the default path it caches the reflective constructor in
 * constructorRef.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeliveryMethodRequest_ScheduleRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMethodRequest.ScheduleRequest>() {
    /**
     * Index 0 is now and index 1 is selectedTimeSlot, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("now", "selectedTimeSlot")

    private val isNowAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNow")

    private val selectedTimeSlotAdapter: JsonAdapter<DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest> =
        moshi.adapter(
            DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest::class.java, emptySet(),
            "selectedTimeSlot"
        )

    @Volatile
    private var constructorRef: Constructor<DeliveryMethodRequest.ScheduleRequest>? = null

    override fun fromJson(reader: JsonReader): DeliveryMethodRequest.ScheduleRequest {
        // Only bit 1 is ever cleared, when selectedTimeSlot appears, even as null; 0xfffffffd is
        // -1 with just that bit cleared.
        var localMask = -1
        reader.beginObject()
        var isNow: Boolean? = null
        var selectedTimeSlot: DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // isNow is required and non-nullable: a JSON null throws here and an absent key
                // throws after the loop, and the errors name both the property isNow and the JSON
                // key now.
                0 -> isNow = isNowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNow", "now", reader)
                1 -> {
                    selectedTimeSlot = selectedTimeSlotAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default value was read, so the primary constructor is enough
        if (localMask == 0xfffffffd.toInt()) {
            return DeliveryMethodRequest.ScheduleRequest(
                isNow = isNow ?: throw Util.missingProperty("isNow", "now", reader),
                selectedTimeSlot = selectedTimeSlot
            )
        } else {
            // Synthetic constructor fills in defaults for the properties flagged in the mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = DeliveryMethodRequest.ScheduleRequest::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Reached only when selectedTimeSlot was absent, so this constructor supplies its
            // declared default; the trailing null fills the marker slot.
            val `result$1` = localConstructor.newInstance(
                isNow ?: throw Util.missingProperty("isNow", "now", reader),
                selectedTimeSlot,
                localMask,
                null
            )
            return `result$1`
        }
    }

    override fun toJson(writer: JsonWriter, value: DeliveryMethodRequest.ScheduleRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        // Writes isNow under the key now, mirroring the name mapping in options.
        isNowAdapter.toJson(writer, value.isNow)
        writer.name("selectedTimeSlot")
        selectedTimeSlotAdapter.toJson(writer, value.selectedTimeSlot)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 59 is 21 + 37 + 1, the exact length of the resulting string.
        return StringBuilder(59).append("GeneratedJsonAdapter(")
            .append("DeliveryMethodRequest.ScheduleRequest").append(')').toString()
    }
}
