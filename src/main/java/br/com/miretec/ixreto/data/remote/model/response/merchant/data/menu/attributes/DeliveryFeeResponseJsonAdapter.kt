/*
 * Reads and writes DeliveryFeeResponse with Moshi. Both constructor parameters have default
 * values, so fromJson records in a bit mask which names appeared. When either name is missing, it
 * calls the Kotlin defaults constructor through reflection so that the data class's own defaults
 * apply. That constructor is looked up once and cached.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryFeeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<DeliveryFeeResponse>? = null

    override fun fromJson(reader: JsonReader): DeliveryFeeResponse {
        var type: String? = null
        var value: Double? = null
        // The mask starts with all bits set. Bit 0 is cleared when type is read and bit 1 when
        // value is read, so a bit that is still set marks a parameter that should take its
        // default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    value = doubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both bits are cleared, both names were present, so the primary constructor is called
        // directly.
        if (mask == 0xfffffffc.toInt()) {
            return DeliveryFeeResponse(
                    type = type,
                    value = value
            )
        } else {
            // For example, if only "type" is present, the mask is 0xfffffffe. Bit 1 stays set, so
            // value gets its default. The trailing marker argument is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeliveryFeeResponse> = this.constructorRef
                    ?: (DeliveryFeeResponse::class.java.getDeclaredConstructor(String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            return localConstructor.newInstance(type, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeliveryFeeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("DeliveryFeeResponse")
            append(')')
        }
    }
}
