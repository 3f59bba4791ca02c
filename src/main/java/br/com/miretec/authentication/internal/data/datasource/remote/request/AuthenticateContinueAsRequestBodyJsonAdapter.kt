/*
 * Converts AuthenticateContinueAsRequestBody to and from JSON for Moshi without reflection.
 * fromJson walks the object once, matches keys by index through the options table, keeps values in
 * local nullables, and builds the data class only after the object closes. toJson writes the same
 * five keys in a fixed order. One String adapter serves every field.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AuthenticateContinueAsRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateContinueAsRequestBody>() {

    /**
     * The index order here must match the when branches in fromJson, "account_id" as 0 through
     * "content" as 4. Reordering one without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_id",
        "cloud_id",
        "platform",
        "signature",
        "content"
    )
    /**
     * The last argument is the property name Moshi reports if the lookup fails. The same adapter
     * is reused for all five strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountId")

    override fun toString(): String {
        // 55 is exactly the length of the label built below, so the builder never grows.
        val stringBuilder = StringBuilder(55)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("AuthenticateContinueAsRequestBody")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
     * throws unexpectedNull at once, for example {"cloud_id":null} fails with
     * ("cloudId","cloud_id").
     */
    override fun fromJson(reader: JsonReader): AuthenticateContinueAsRequestBody? {
        var accountId: String? = null
        var cloudId: String? = null
        var platform: String? = null
        var signature: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accountId",
                   "account_id", reader)
                1 -> cloudId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cloudId",
                   "cloud_id", reader)
                2 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                   "platform", reader)
                3 -> signature = stringAdapter.fromJson(reader) ?: throw unexpectedNull("signature",
                   "signature", reader)
                4 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                   "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumed only the key, so skipValue must also consume its value,
                    // including any nested object or array, before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject()
        // Each absent key throws missingProperty with both names, e.g. a body lacking "signature"
        // fails as ("signature","signature").
        return AuthenticateContinueAsRequestBody(
            accountId = accountId ?: throw missingProperty("accountId", "account_id", reader),
            cloudId = cloudId ?: throw missingProperty("cloudId", "cloud_id", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader),
            signature = signature ?: throw missingProperty("signature", "signature", reader),
            content = content ?: throw missingProperty("content", "content", reader)
        )
    }

    /**
     * Wrapping this adapter with nullSafe() writes JSON null instead of reaching this throw.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticateContinueAsRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and every field is always present because none
        // can be null.
        writer.beginObject()
        writer.name("account_id")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("cloud_id")
        stringAdapter.toJson(writer, value_.cloudId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
