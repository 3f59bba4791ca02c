/*
 * Converts VerifyContactInfoRequestBody to and from JSON for Moshi. fromJson accepts the keys in
 * any order, keeps the last value when a key repeats, skips unknown keys with their values, and
 * builds the body only after the closing brace. toJson always writes token, then tenant_id, and
 * both keys are required and non-null on read.
 */
package br.com.miretec.userprofile.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyContactInfoRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyContactInfoRequestBody>() {
    /**
     * selectName returns 0 for token, 1 for tenant_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "tenant_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "token")

    override fun fromJson(reader: JsonReader): VerifyContactInfoRequestBody {
        var token: String? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once, naming both the Kotlin property and the
                // JSON key.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                "token", reader)
                1 -> tenantId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                "tenant_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, so nested objects or arrays under
                    // unknown keys are passed over in one step.
                    reader.skipValue()
                }
            }
        }
        // Absent keys are caught only here, after the object is consumed; for example
        // {"token":"a"} leaves tenantId null and throws missingProperty for tenant_id.
        reader.endObject()
        return VerifyContactInfoRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id",
        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyContactInfoRequestBody?) {
        // Nullable values must go through nullSafe() instead of reaching this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("tenant_id")
        this.stringAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }

    /**
     * The capacity 50 is the exact result length: 21 characters of prefix, 28 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VerifyContactInfoRequestBody").append(')') }
}
