/*
 * Converts DeliveryFeeResponse to and from JSON in which both "type" and "value" are optional and
 * nullable. Reading records in a bit mask which members appeared. When both appeared, the plain
 * constructor is used; otherwise a reflected constructor receives the mask, so absent members take
 * the class defaults. That constructor is looked up once and cached in a volatile field that later
 * calls reuse.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeliveryFeeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "value"
    )

    /**
     * Two threads may both find this field null and each look up the constructor; either result
     * may be stored, and both refer to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryFeeResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeResponse)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DeliveryFeeResponse {
        var type: String? = null
        var value: Double? = null
        // The mask starts with every bit set; bit 0 stands for type and bit 1 for value, and a set
        // bit means the member was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still counts as present, so it clears the bit.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Both properties were read, so no default values are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return DeliveryFeeResponse(type, value)
        }

        // Otherwise the synthetic defaults constructor fills in the properties whose bits are still set.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = DeliveryFeeResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // For example, {"type":"fixed"} leaves mask0 at 0xfffffffe with bit 1 still set, so value
        // takes its default; the trailing null fills the marker parameter.
        return ctor.newInstance(type, value, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: DeliveryFeeResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // A null property is passed to the nullable adapter as JSON null; whether the name and
        // null pair appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, response.value)
        writer.endObject()
    }
}
