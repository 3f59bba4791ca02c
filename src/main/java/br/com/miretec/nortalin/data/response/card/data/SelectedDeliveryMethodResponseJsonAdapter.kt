/*
 * Converts SelectedDeliveryMethodResponse to and from JSON with Moshi, handing each property to a
 * typed adapter obtained once from the Moshi instance at construction. Reading walks the object
 * key by key and records in a bit mask which optional keys appeared. It then builds the object
 * through the normal constructor when every optional key was seen. Otherwise it uses the Kotlin
 * synthetic defaults constructor, which receives the mask to know which defaults to apply. That
 * constructor is looked up reflectively once and cached in a volatile field shared across calls,
 * and writing emits all eleven keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import br.com.miretec.webservice.response.delivery.ScheduleResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SelectedDeliveryMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedDeliveryMethodResponse>() {
    /**
     * Key order here fixes the indices matched in fromJson: selectName returns 0 for id up to 10
     * for deliveredBy, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "minTime", "maxTime",
        "priority", "mode", "schedule", "subtitle", "title", "type", "value", "deliveredBy")

    /**
     * The last argument names the property in Moshi error messages; the same non-null or nullable
     * adapter is reused for every property of that type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "minTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mode")

    private val nullableScheduleResponseAdapter: JsonAdapter<ScheduleResponse?> =
            moshi.adapter<ScheduleResponse>(ScheduleResponse::class.java, emptySet(), "schedule")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "value")

    /**
     * Filled on the first read that lacks an optional key; concurrent first reads may each perform
     * the lookup, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SelectedDeliveryMethodResponse>? = null

    /**
     * Capacity 52 is the exact length: 21 characters of prefix, 30 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SelectedDeliveryMethodResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedDeliveryMethodResponse {
        var id: String? = null
        var minTime: Int? = null
        var maxTime: Int? = null
        var priority: Int? = null
        var mode: String? = null
        var schedule: ScheduleResponse? = null
        var subtitle: String? = null
        var title: String? = null
        var type: String? = null
        var value: Double? = null
        var deliveredBy: String? = null
        // Starts with all bits set; bit n stands for constructor parameter n, and each optional
        // key found clears its bit, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id fails here, while an absent id fails only after the
                // whole object is read.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    minTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2u.inv()).toInt()
                }
                2 -> {
                    maxTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4u.inv()).toInt()
                }
                3 -> {
                    priority = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8u.inv()).toInt()
                }
                4 -> {
                    mode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16u.inv()).toInt()
                }
                5 -> {
                    schedule = this.nullableScheduleResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (32u.inv()).toInt()
                }
                6 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64u.inv()).toInt()
                }
                7 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128u.inv()).toInt()
                }
                8 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256u.inv()).toInt()
                }
                9 -> {
                    value = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (512u.inv()).toInt()
                }
                10 -> {
                    deliveredBy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024u.inv()).toInt()
                }
            }
        }
        reader.endObject()
        // Bits 1 to 10 sum to 2046, so -1 with all of them cleared is -2047; bit 0 for id has no
        // default and stays set. For example, an object with only id and title clears just bit 7
        // and leaves -129, which takes the reflective path.
        return if (mask0 == -2047) {
            // All parameters with defaults are set, invoke the constructor directly
            val result = SelectedDeliveryMethodResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                minTime = minTime,
                maxTime = maxTime,
                priority = priority,
                mode = mode,
                schedule = schedule,
                subtitle = subtitle,
                title = title,
                type = type,
                value = value,
                deliveredBy = deliveredBy
            )
            result
        } else {
            // Reflectively invoke the synthetic defaults constructor if any arguments are missing
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<SelectedDeliveryMethodResponse> =
                    this.constructorRef ?:
            SelectedDeliveryMethodResponse::class.java.getDeclaredConstructor(String::class.java,
                Integer::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType,
                String::class.java, ScheduleResponse::class.java, String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType, String::class.java,
                Integer.TYPE, DefaultConstructorMarker::class.java).also { this.constructorRef = it
            }
            // Bits still set in the mask make the constructor use that parameter's default instead
            // of the passed value; the marker argument is always null.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                minTime,
                maxTime,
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
            result
        }
    }

    /**
     * Null properties go through the nullable adapters, so whether their keys appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SelectedDeliveryMethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("minTime")
        this.nullableIntAdapter.toJson(writer, value_.minTime)
        writer.name("maxTime")
        this.nullableIntAdapter.toJson(writer, value_.maxTime)
        writer.name("priority")
        this.nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("schedule")
        this.nullableScheduleResponseAdapter.toJson(writer, value_.schedule)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("deliveredBy")
        this.nullableStringAdapter.toJson(writer, value_.deliveredBy)
        writer.endObject()
    }
}
