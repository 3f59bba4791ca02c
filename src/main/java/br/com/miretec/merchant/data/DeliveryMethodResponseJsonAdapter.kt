/*
 * Converts between JSON objects and DeliveryMethodResponse for Moshi. The sub-adapters for each
 * property type are fetched from the Moshi instance once, at construction, and reused on every
 * call. fromJson accepts keys in any order and records in a bit mask which defaulted properties
 * were present. It then builds the object either directly or through a cached reflective defaults
 * constructor, so absent keys take their declared defaults. toJson writes all eleven properties in
 * a fixed order.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethodResponse>() {
    /**
     * selectName returns the index of a key in this list, from 0 for id to 10 for deliveredBy.
     * Each index matches one branch in fromJson and one bit in mask0, so adding a name means
     * renumbering both.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "maxTime",
        "minTime", "priority", "mode", "schedule", "subtitle", "title", "type", "value",
        "deliveredBy")

    /**
     * A non-null String adapter used only for id; fromJson turns a null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * The boxed Integer type lets a JSON null be held. maxTime, minTime and priority all share
     * this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "maxTime")

    /**
     * One adapter serves mode, subtitle, title, type and deliveredBy; the "mode" label is only the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java,
        emptySet(), "mode")

    private val nullableScheduleResponseAdapter: JsonAdapter<ScheduleResponse?> =
        moshi.adapter<ScheduleResponse?>(ScheduleResponse::class.java,
        emptySet(), "schedule")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * A lazily filled cache of the defaults constructor. Volatile makes a stored value visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryMethodResponse>? = null

    /**
     * 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeliveryMethodResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryMethodResponse {
        var id: String? = null
        var maxTime: Int? = null
        var minTime: Int? = null
        var priority: Int? = null
        var mode: String? = null
        var schedule: ScheduleResponse? = null
        var subtitle: String? = null
        var title: String? = null
        var type: String? = null
        var value: Double? = null
        var deliveredBy: String? = null
        // The mask starts with all bits set. Reading the key at options index i clears bit i, and
        // bit 0 for id is never cleared. A bit still set afterwards means that key was absent and
        // its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here at once. A missing id key fails only
                    // when the object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    maxTime = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default with null, unlike an absent key.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    minTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    schedule = nullableScheduleResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    deliveredBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // 0xfffff801 is -1 with bits 1 to 10 cleared, so it matches only when all ten defaulted
        // keys were read. JSON with only id and title leaves 0xffffff7f and takes the reflective
        // path. With duplicate keys the last value wins.
        return if (mask0 == 0xfffff801.toInt()) {
            // All parameters with defaults were set, so the primary constructor can be called
            DeliveryMethodResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                maxTime = maxTime,
                minTime = minTime,
                priority = priority,
                mode = mode,
                schedule = schedule,
                subtitle = subtitle,
                title = title,
                type = type,
                value = value,
                deliveredBy = deliveredBy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeliveryMethodResponse> = this.constructorRef ?:
            DeliveryMethodResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, ScheduleResponse::class.java, String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose set bits select the
            // parameters that get defaults, then null for the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                maxTime,
                minTime,
                priority,
                mode,
                schedule,
                subtitle,
                title,
                type,
                value,
                deliveredBy,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: DeliveryMethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's null-serialization
        // setting decides whether such a key appears.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("maxTime")
        nullableIntAdapter.toJson(writer, value_.maxTime)
        writer.name("minTime")
        nullableIntAdapter.toJson(writer, value_.minTime)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("schedule")
        nullableScheduleResponseAdapter.toJson(writer, value_.schedule)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("deliveredBy")
        nullableStringAdapter.toJson(writer, value_.deliveredBy)
        writer.endObject()
    }
}
