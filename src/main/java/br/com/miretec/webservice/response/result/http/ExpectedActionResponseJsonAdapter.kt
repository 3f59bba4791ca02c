/*
 * Reads and writes ExpectedActionResponse as a JSON object with one "action" string field, using
 * Moshi. fromJson walks the object and records in a bit mask whether "action" appeared. It then
 * builds the result with the plain constructor, or with a cached reflective constructor when the
 * field was absent. toJson always writes the field back.
 */
package br.com.miretec.webservice.response.result.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpectedActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpectedActionResponse>() {

    /**
     * Index 0 here is what selectName returns for the "action" key. Every other key yields -1 and
     * is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * This is filled on the first fallback lookup and reused afterwards. Racing threads may each
     * look it up, but they store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ExpectedActionResponse>? = null

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("ExpectedActionResponse").append(')') }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): ExpectedActionResponse {
        var action: String? = null
        // All bits start set. Bit 0 is cleared once "action" is read, even when its JSON value is
        // null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // action
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"action":"x"} leaves 0xfffffffe and takes the direct constructor, while {}
        // leaves -1 and falls through to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return ExpectedActionResponse(action)
        }
        // A missing field leaves its mask bit set so the synthetic constructor applies the default
        val localConstructor: Constructor<ExpectedActionResponse> = this.constructorRef
            ?: ExpectedActionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the looked-up constructor signature
        // requires.
        return localConstructor.newInstance(action, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ExpectedActionResponse?) {
        // Only non-null values are written; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

}
