/*
 * Converts VerifyEmailExternalIdentityRequestBody to and from JSON for Moshi. Reading loops over
 * the keys in any order, stores each known value, lets a repeated key overwrite the earlier one,
 * and skips anything else. Only after endObject does it check that both fields arrived, then
 * builds the body. Writing emits token and then tenant_id.
 */
package br.com.miretec.userprofile.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyEmailExternalIdentityRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyEmailExternalIdentityRequestBody>() {
    /**
     * Key order here fixes the selectName results: token is 0, tenant_id is 1, unknown keys are
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "tenant_id")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "token")

    override fun fromJson(reader: JsonReader): VerifyEmailExternalIdentityRequestBody {
        var token: String? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key with a JSON null value fails here instead of being treated as
                // absent.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                "token", reader)
                1 -> tenantId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                "tenant_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its full value are consumed so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // For example {"tenant_id":"t"} reaches this point with token still null and throws
        // missingProperty for token.
        reader.endObject()
        return VerifyEmailExternalIdentityRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader),
        tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id",
        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyEmailExternalIdentityRequestBody?) {
        // A null value throws; callers wanting null output wrap the adapter with nullSafe().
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
     * 60 matches the result length: 21 for the prefix, 38 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("VerifyEmailExternalIdentityRequestBody").append(')') }
}
