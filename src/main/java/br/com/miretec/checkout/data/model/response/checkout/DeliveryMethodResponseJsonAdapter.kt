/*
 * Converts DeliveryMethodResponse to and from JSON with Moshi. fromJson reads the object once,
 * matches each key against options by index, hands each value to an adapter for its type, and
 * records in a bitmask which optional keys appeared. When all nine optional keys appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, found once by reflection and cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes all eleven properties in declaration order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeliveryMethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryMethodResponse>() {
    /**
     * The order of these names must match the when branches in fromJson and the mask bits, because
     * the key at index n clears bit n.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "subtitle",
            "title",
            "type",
            "value",
            "minTime",
            "maxTime",
            "mode",
            "priority",
            "deliveredBy",
            "schedule",
        )
    /**
     * Shared by the two required strings, id and mode. A JSON null for either is rejected in
     * fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minTime")
    private val nullableScheduleResponseAdapter: JsonAdapter<DeliveryMethodResponse.ScheduleResponse?> =
        moshi.adapter(
            DeliveryMethodResponse.ScheduleResponse::class.java,
            emptySet(),
            "schedule",
        )

    @Volatile
    private var constructorRef: Constructor<DeliveryMethodResponse>? = null

    override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
        var id: String? = null
        var subtitle: String? = null
        var title: String? = null
        var type: String? = null
        var value: Double? = null
        var minTime: Int? = null
        var maxTime: Int? = null
        var mode: String? = null
        var priority: Int? = null
        var deliveredBy: String? = null
        var schedule: DeliveryMethodResponse.ScheduleResponse? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. Both its name and its value are skipped,
                    // so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An id that is present but null throws here; an id that is missing is caught
                // after the loop. If a key repeats, the later value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, which matches the
                    // default anyway.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    minTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    maxTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                // mode is required like id, so it never clears a mask bit and bit 0x80 stays set.
                7 -> mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                8 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    deliveredBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    schedule = nullableScheduleResponseAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        if (mask == -1919) {
            // The nine optional bits add up to 1918, so -1 with all of them cleared is -1919. The
            // bits for id and mode are never cleared.
            return DeliveryMethodResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                subtitle = subtitle,
                title = title,
                type = type,
                value = value,
                minTime = minTime,
                maxTime = maxTime,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                priority = priority,
                deliveredBy = deliveredBy,
                schedule = schedule,
            )
        }
        // The parameters repeat the primary constructor and then add an Int for the mask and the
        // marker type that Kotlin appends to the synthetic default-argument constructor.
        val localConstructor: Constructor<DeliveryMethodResponse> =
            this.constructorRef ?: DeliveryMethodResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                DeliveryMethodResponse.ScheduleResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each set bit makes the constructor use that parameter's default. Example: JSON with only
        // id, mode and title gives -1 and not 0x4, which is -5, so every optional property except
        // title becomes null. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            subtitle,
            title,
            type,
            value,
            minTime,
            maxTime,
            mode ?: throw Util.missingProperty("mode", "mode", reader),
            priority,
            deliveredBy,
            schedule,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryMethodResponse?,
    ) {
        // Null is refused here; a caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional properties still pass through their nullable adapters. Whether they appear
        // as null entries depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.name("minTime")
        nullableIntAdapter.toJson(writer, value.minTime)
        writer.name("maxTime")
        nullableIntAdapter.toJson(writer, value.maxTime)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("deliveredBy")
        nullableStringAdapter.toJson(writer, value.deliveredBy)
        writer.name("schedule")
        nullableScheduleResponseAdapter.toJson(writer, value.schedule)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("DeliveryMethodResponse").append(')')
        }
}
