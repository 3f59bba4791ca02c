/*
 * Converts OtpAccessTokenRequestBody to and from a JSON object with the keys key and auth_code,
 * both of which must be present and non-null. fromJson reads them into nullable locals and skips
 * keys it does not recognise. Only after endObject does it check that both were set. toJson writes
 * the two keys in a fixed order and refuses a null body.
 */
package br.com.miretec.onetimepassword.data.service.request

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class OtpAccessTokenRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OtpAccessTokenRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key",
            "auth_code")

    /**
     * One String adapter serves both properties, and the callers in fromJson enforce that the
     * values are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): OtpAccessTokenRequestBody
            {
        var `key`: String? = null
        var authCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once. An absent key is reported
                // by missingProperty only after the object ends.
                0 -> `key` = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("key", "key", reader)
                1 -> authCode = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("authCode", "auth_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtpAccessTokenRequestBody(
            key = `key` ?: throw missingProperty("key", "key", reader),
            authCode = authCode ?: throw missingProperty("authCode", "auth_code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: OtpAccessTokenRequestBody?): Unit
            {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value!!.`key`)
        writer.name("auth_code")
        stringAdapter.toJson(writer, value!!.authCode)
        writer.endObject()
    }

    /**
     * 47 matches the final length: 21 characters for the prefix, 25 for the type name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OtpAccessTokenRequestBody")
                .append(')')
    }
}
