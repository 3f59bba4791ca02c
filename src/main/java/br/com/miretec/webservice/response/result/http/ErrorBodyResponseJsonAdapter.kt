/*
 * Converts ErrorBodyResponse to and from a JSON object with six snake_case keys. One shared string
 * adapter serves the four string fields, and separate adapters handle the nested action and the
 * list of strings. fromJson records in a bit mask which keys appeared. When all six appeared it
 * calls the primary constructor directly; otherwise it calls the Kotlin default-argument
 * constructor through reflection, so absent fields take their declared defaults. That constructor
 * is looked up once and cached in a volatile field. toJson writes all six keys every time,
 * including null ones.
 */
package br.com.miretec.webservice.response.result.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ErrorBodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBodyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
            "localized_message", "expected_action", "details", "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableExpectedActionResponseAdapter: JsonAdapter<ExpectedActionResponse?> = moshi.adapter(ExpectedActionResponse::class.java,
        emptySet(), "expectedAction")

    /**
     * The adapter is requested for the parameterized type List<String>, so Moshi receives the
     * element type; list elements may still be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "details")

    @Volatile
    private var constructorRef: Constructor<ErrorBodyResponse>? = null

    /**
     * The capacity 39 is the length of the result: a 21-character prefix, the 17-character class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorBodyResponse").append(')') }

    override fun fromJson(reader: JsonReader): ErrorBodyResponse {
        // A bit stays set while its property is absent, so the constructor default is used for it
        var mask = -1
        var code: String? = null
        var message: String? = null
        var localizedMessage: String? = null
        var expectedAction: ExpectedActionResponse? = null
        var details: List<String?>? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit 0 belongs to code, and each later key clears the next bit, up to bit 5
                // (0x20) for key.
                0 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { localizedMessage = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { expectedAction = nullableExpectedActionResponseAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { details = nullableListOfNullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { key = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // When all six low bits are cleared from -1, the result is -64. For example, if only key
        // is missing, bit 5 stays set and the mask is -32, so the reflective path runs instead.
        if (mask == -64) {
            return ErrorBodyResponse(code, message, localizedMessage, expectedAction, details, key)
        }
        // The signature is the six field types, then the int mask, then the marker type for
        // default arguments. Threads that race may each look it up, but every lookup finds the
        // same constructor.
        val localConstructor: Constructor<ErrorBodyResponse> = this.constructorRef
            ?: ErrorBodyResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, ExpectedActionResponse::class.java, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The marker slot gets null, and the constructor uses the default for each field whose
        // mask bit is still set.
        return localConstructor.newInstance(code, message, localizedMessage, expectedAction,
            details, key, mask, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, response: ErrorBodyResponse?): Unit {
        // A null response is rejected; a nullSafe wrapper writes JSON null instead.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, response.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("localized_message")
        nullableStringAdapter.toJson(writer, response.localizedMessage)
        writer.name("expected_action")
        nullableExpectedActionResponseAdapter.toJson(writer, response.expectedAction)
        writer.name("details")
        nullableListOfNullableStringAdapter.toJson(writer, response.details)
        writer.name("key")
        nullableStringAdapter.toJson(writer, response.key)
        writer.endObject()
    }
}
