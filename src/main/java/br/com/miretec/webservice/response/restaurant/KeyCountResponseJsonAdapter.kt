/*
 * Reads and writes KeyCountResponse JSON objects, in which both "key" and "count" are optional.
 * fromJson records in a bit mask which keys were present. When both were present, it calls the
 * normal constructor. Otherwise it calls Kotlin's default-arguments constructor, found by
 * reflection, so the data class defaults fill the gaps.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KeyCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "count"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Caches the reflected constructor after its first lookup, and it is volatile so that a value
     * written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<KeyCountResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KeyCountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): KeyCountResponse {
        var key: String? = null
        var count: Int? = null
        // Every bit starts set, which means "use the default"; reading a key clears its bit, bit 0
        // for key and bit 1 for count.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as given rather than replaced by the default.
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xfffffffc, as for {"key":"a","count":2}; with only
        // "key" present it is 0xfffffffe, so the reflective path runs and count takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return KeyCountResponse(
                        key = key,
                        count = count
                    )
        }
        // There are unset parameters, use the internal construct including DefaultConstructorMarker
        val localConstructor: Constructor<KeyCountResponse> = this.constructorRef ?:
                KeyCountResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(
            key,
            count,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyCountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
