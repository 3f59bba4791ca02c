/*
 * Converts VerifyPhoneExternalIdentityRequestBody to and from a JSON object holding only token. On
 * read, every other key, tenant_id included, is skipped with its value, a JSON null for token
 * throws at once, and an absent token throws after the object closes. On write a null value
 * throws, so nullable use needs nullSafe().
 */
package br.com.miretec.userprofile.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyPhoneExternalIdentityRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPhoneExternalIdentityRequestBody>() {
    /**
     * With one name listed, selectName yields only 0 for token or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "token")

    override fun fromJson(reader: JsonReader): VerifyPhoneExternalIdentityRequestBody {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If token appears twice, the later value replaces the earlier one.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An empty object {} gets through the loop and then throws missingProperty for token
        // below.
        reader.endObject()
        return VerifyPhoneExternalIdentityRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPhoneExternalIdentityRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only token is written, so the output is always a one-key object.
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 60 is the exact length of the result: 21 for the prefix, 38 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("VerifyPhoneExternalIdentityRequestBody").append(')') }
}
