/*
 * Reads and writes MainCategoryResponse as a JSON object with optional code and name keys, and one
 * nullable String adapter serves both. fromJson tracks in a bit mask which keys appeared and calls
 * the primary constructor only when both did. Otherwise it goes through a cached reflective
 * defaults constructor, so absent keys keep their declared defaults. toJson always emits both
 * keys, in a fixed order.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MainCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MainCategoryResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("code",
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<MainCategoryResponse>? = null

    /**
     * 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MainCategoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MainCategoryResponse {
        var code: String? = null
        var name: String? = null
        // Bit 0 stands for code and bit 1 for name. A cleared bit means the key was read, even if
        // its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. JSON with only name gives 0xfffffffe, so
        // code falls back to its default through reflection.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults were set, so the primary constructor can be called
            MainCategoryResponse(
                code = code,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MainCategoryResponse> = this.constructorRef ?:
            MainCategoryResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // mask0 is passed unchanged; its set bits choose which parameters take their defaults.
            localConstructor.newInstance(
                code,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MainCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
