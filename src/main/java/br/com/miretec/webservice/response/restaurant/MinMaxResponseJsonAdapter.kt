/*
 * Converts MinMaxResponse to and from a JSON object with two optional numeric members, min and
 * max, both handled by one nullable Double adapter. fromJson records in a mask which members
 * appeared and uses the primary constructor only when both did. Otherwise it calls a reflected
 * defaults constructor, cached in constructorRef, that fills each missing member with its default.
 * toJson writes both members back in option order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MinMaxResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinMaxResponse>() {

    /**
     * Index 0 is min and 1 is max, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min",
        "max")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "min")

    @Volatile
    private var constructorRef: Constructor<MinMaxResponse>? = null

    /**
     * Capacity 36 is the exact result length: 21 prefix characters, 14 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("MinMaxResponse").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): MinMaxResponse {
        reader.beginObject()
        var min: Double? = null
        var max: Double? = null
        // Each cleared bit marks a parameter with a default value that was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    min = nullableDoubleAdapter.fromJson(reader)
                    // min is parameter 0, so its bit 0 is cleared, and max clears bit 1. An
                    // explicit JSON null still clears the bit, so the member becomes null rather
                    // than its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    max = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. If only min appeared, the mask is
        // 0xfffffffd, this branch is skipped and the defaults constructor supplies max.
        if (mask0 == 0xfffffffc.toInt()) {
            // Both parameters were read, so the primary constructor is enough
            return MinMaxResponse(
                min = min,
                max = max
            )
        }
        // The synthetic defaults constructor fills in the parameters that were not read
        val localConstructor: Constructor<MinMaxResponse> = this.constructorRef
            ?: MinMaxResponse::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask's set bits select which parameters take their defaults, and the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            min,
            max,
            mask0,
            null
        )
    }

    /**
     * Writes min then max every time; a null member appears as null or is left out depending on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MinMaxResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableDoubleAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableDoubleAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
