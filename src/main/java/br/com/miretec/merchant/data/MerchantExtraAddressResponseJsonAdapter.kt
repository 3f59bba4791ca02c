/*
 * Maps MerchantExtraAddressResponse to and from a JSON object with one optional timezone key.
 * fromJson skips every other key and records in bit 0 of a mask whether timezone appeared. If it
 * did, the primary constructor is used; if not, a lazily cached reflective defaults constructor
 * supplies the declared default. toJson writes the timezone key every time.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantExtraAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantExtraAddressResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("timezone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java,
        emptySet(), "timezone")

    /**
     * Shared across calls and threads. Volatile makes a stored constructor visible to other
     * threads, and concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MerchantExtraAddressResponse>? = null

    /**
     * 50 is the exact length: 21 characters for the prefix, 28 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MerchantExtraAddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantExtraAddressResponse {
        var timezone: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are only two outcomes. The mask is 0xfffffffe when timezone was read, even as
        // null. It stays -1 for an empty object or one with only unknown keys, which takes the
        // reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults were set, so the primary constructor can be called
            MerchantExtraAddressResponse(
                timezone = timezone
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MerchantExtraAddressResponse> = this.constructorRef ?:
            MerchantExtraAddressResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                timezone,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null argument rather than writing a JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MerchantExtraAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
