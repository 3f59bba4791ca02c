/*
 * Converts DeliveryMethodRequest to and from a JSON object with ten keys, using Moshi adapters
 * obtained once in the constructor and shared by properties of the same type. fromJson reads keys
 * in any order into locals and tracks in a bit mask which defaulted properties appeared. It then
 * builds the object either through the primary constructor or through a reflectively found, cached
 * constructor that takes the mask, so absent properties get their declared defaults. toJson writes
 * all ten keys in a fixed order, and the nested schedule object goes through Moshi's adapter for
 * ScheduleRequest.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeliveryMethodRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMethodRequest>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "type", "value", "subtitle", "minTime", "maxTime", "mode", "title",
            "deliveredBy", "schedule"
        )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by the type, subtitle, title and deliveredBy keys; in the same way minTimeAdapter
     * also reads and writes maxTime.
     */
    private val typeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val valueAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val minTimeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minTime")

    private val modeAdapter: JsonAdapter<DeliveryMethodRequest.DeliveryMode2> =
        moshi.adapter(DeliveryMethodRequest.DeliveryMode2::class.java, emptySet(), "mode")

    private val scheduleAdapter: JsonAdapter<DeliveryMethodRequest.ScheduleRequest?> =
        moshi.adapter(DeliveryMethodRequest.ScheduleRequest::class.java, emptySet(), "schedule")

    @Volatile
    private var constructorRef: Constructor<DeliveryMethodRequest>? = null

    override fun fromJson(reader: JsonReader): DeliveryMethodRequest {
        // Starts with every bit set, and reading a defaulted key clears its bit (type 2, value 4,
        // subtitle 8, minTime 16, maxTime 32, title 128, deliveredBy 256), even when the JSON
        // value is null; a bit still set tells the synthetic constructor to use that parameter's
        // default.
        var localMask = -1
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var value: Double? = null
        var subtitle: String? = null
        var minTime: Int? = null
        var maxTime: Int? = null
        var mode: DeliveryMethodRequest.DeliveryMode2? = null
        var title: String? = null
        var deliveredBy: String? = null
        var schedule: DeliveryMethodRequest.ScheduleRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // id and mode are non-nullable and have no mask bit: an explicit JSON null fails
                // here and an absent key fails after the loop, while a repeated key simply
                // overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    value = valueAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    subtitle = typeAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    minTime = minTimeAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
                5 -> {
                    maxTime = minTimeAdapter.fromJson(reader)
                    localMask = localMask and 32.inv()
                }
                6 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                7 -> {
                    title = typeAdapter.fromJson(reader)
                    localMask = localMask and 128.inv()
                }
                8 -> {
                    deliveredBy = typeAdapter.fromJson(reader)
                    localMask = localMask and 256.inv()
                }
                9 -> schedule = scheduleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property that has a default value was read, so the primary constructor is enough
        if (localMask == 0xfffffe41.toInt()) {
            // Example: if all seven defaulted keys were present, bits 1 to 5, 7 and 8 are cleared,
            // leaving 0xfffffe41, and this branch runs; a missing id or mode throws a
            // JsonDataException naming the property.
            return DeliveryMethodRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type,
                value = value,
                subtitle = subtitle,
                minTime = minTime,
                maxTime = maxTime,
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                title = title,
                deliveredBy = deliveredBy,
                schedule = schedule
            )
        } else {
            // Synthetic constructor fills in defaults for the properties flagged in the mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the ten property types, then the int mask and
                // Moshi's constructor-marker type; it is looked up only when constructorRef is
                // still empty, and the result is stored there.
                localConstructor = DeliveryMethodRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    DeliveryMethodRequest.DeliveryMode2::class.java,
                    String::class.java,
                    String::class.java,
                    DeliveryMethodRequest.ScheduleRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Arguments follow the parameter order of the lookup and the trailing null fills the
            // marker slot; for example, with only id and mode present the mask stays -1, and every
            // defaulted property takes its declared default.
            val `result$1` = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                value,
                subtitle,
                minTime,
                maxTime,
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                title,
                deliveredBy,
                schedule,
                localMask,
                null
            )
            return `result$1`
        }
    }

    override fun toJson(writer: JsonWriter, value: DeliveryMethodRequest?) {
        // Null cannot be written directly, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in this fixed order regardless of the order in which they were
        // read, and nullable values are handed to their adapters as null.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("subtitle")
        typeAdapter.toJson(writer, value.subtitle)
        writer.name("minTime")
        minTimeAdapter.toJson(writer, value.minTime)
        writer.name("maxTime")
        minTimeAdapter.toJson(writer, value.maxTime)
        writer.name("mode")
        modeAdapter.toJson(writer, value.mode)
        writer.name("title")
        typeAdapter.toJson(writer, value.title)
        writer.name("deliveredBy")
        typeAdapter.toJson(writer, value.deliveredBy)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value.schedule)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the type
        // name and 1 closing parenthesis.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("DeliveryMethodRequest")
            .append(')').toString()
    }
}
