/*
 * Reads and writes AuthOtpCodeResponse as a JSON object with Moshi. fromJson walks the object's
 * names and matches each one by its index in options. It hands each value to either the string
 * adapter or the long adapter, then builds the response once the object closes. toJson writes both
 * fields back under the same names. The order of names in options must stay in step with the when
 * branches in fromJson.
 */
package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthOtpCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthOtpCodeResponse>() {
    /**
     * selectName returns an index into this list, 0 for key and 1 for timeout_in_seconds, so
     * reordering it reroutes values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "timeout_in_seconds"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timeoutInSeconds")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AuthOtpCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthOtpCodeResponse {
        var key: String? = null
        var timeoutInSeconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence in the object
            // wins.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> timeoutInSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeoutInSeconds",
                        "timeout_in_seconds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so the reader ends up at the
                    // next name even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name absent from the object leaves its local null, and that is reported as a missing
        // property, unlike an explicit JSON null, which fails inside the loop.
        return AuthOtpCodeResponse(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            timeoutInSeconds = timeoutInSeconds ?: throw Util.missingProperty(
                "timeoutInSeconds", "timeout_in_seconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: AuthOtpCodeResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order, key first, under the same names fromJson reads.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, response.key)
        writer.name("timeout_in_seconds")
        longAdapter.toJson(writer, response.timeoutInSeconds)
        writer.endObject()
    }
}
