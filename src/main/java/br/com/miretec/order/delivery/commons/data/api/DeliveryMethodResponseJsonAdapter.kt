/*
 * Converts DeliveryMethodResponse to and from JSON, requiring non-null "id" and "mode", allowing
 * null "note", and treating "timeSlot" as a field with a Kotlin default. While reading, mask0
 * records which defaulted parameters were absent. fromJson then either calls the primary
 * constructor directly or, when a default is needed, uses a reflectively found constructor that
 * takes the mask; that constructor is cached in constructorRef for later calls.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DeliveryMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMethodResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mode", "timeSlot", "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableTimeSlotResponseAdapter: JsonAdapter<TimeSlotResponse> = moshi.adapter(TimeSlotResponse::class.java, emptySet(), "timeSlot")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; two threads
     * that both find it empty each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryMethodResponse>? = null
    override fun toString(): String = StringBuilder(44).apply { append("GeneratedJsonAdapter(").append("DeliveryMethodResponse").append(')') }.toString()

    override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
        reader.beginObject()
        var id: String? = null
        var mode: String? = null
        var timeSlot: TimeSlotResponse? = null
        var note: String? = null
        // Starts with all bits set, where a set bit means the parameter at that position takes its
        // default; only bit 2, for timeSlot at position 2, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> mode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mode", "mode", reader)
                2 -> {
                    timeSlot = nullableTimeSlotResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When timeSlot was read no default is needed; otherwise the synthetic defaults constructor fills it in.
        if (mask0 == 0x00000004.inv()) {
            return DeliveryMethodResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                mode = mode ?: throw missingProperty("mode", "mode", reader),
                timeSlot = timeSlot,
                note = note
            )
        }
        // The parameter types match the four properties, then the Int mask, then the marker type;
        // the trailing null passed below fills the marker slot.
        val localConstructor: Constructor<DeliveryMethodResponse> = this.constructorRef ?:
        DeliveryMethodResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            TimeSlotResponse::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with no "timeSlot" key, mask0 is still -1, so bit 2 is set and the constructor
        // applies timeSlot's default of null.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            mode ?: throw missingProperty("mode", "mode", reader),
            timeSlot,
            note,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryMethodResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("timeSlot")
        nullableTimeSlotResponseAdapter.toJson(writer, value.timeSlot)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }
}
