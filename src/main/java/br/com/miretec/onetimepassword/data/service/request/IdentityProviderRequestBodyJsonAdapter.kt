/*
 * Converts IdentityProviderRequestBody to and from a JSON object with snake_case keys, matching
 * each key against one options table. fromJson walks the object and puts the five values into
 * local variables, then builds the body once the object is closed. toJson writes the same keys in
 * a fixed order. Only tenant_id is required. The other four properties go through a String adapter
 * typed as nullable, and tenant_id goes through one whose null results are rejected.
 */
package br.com.miretec.onetimepassword.data.service.request

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class IdentityProviderRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityProviderRequestBody>() {
    /**
     * The order here sets the indices that selectName returns in fromJson, so cloud_id is 0 and
     * tenant_id is 4. A key added here needs a matching branch in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cloud_id", "platform", "email",
            "phone_number", "tenant_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cloudId")

    private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tenantId")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): IdentityProviderRequestBody {
        // All locals start as null so that an absent key can still be detected after the loop. If
        // a key appears twice, the last value read wins.
        var cloudId: String? = null
        var platform: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cloudId = stringAdapter.fromJson(reader)
                1 -> platform = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                // A JSON null for tenant_id fails here, as soon as it is read. A tenant_id key
                // that is missing altogether fails later, at construction.
                4 -> tenantId = stringAdapter1.fromJson(reader) ?:
                        throw unexpectedNull("tenantId", "tenant_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The phone_number key fills the property named phone.
        return IdentityProviderRequestBody(
            cloudId = cloudId,
            platform = platform,
            email = email,
            phone = phoneNumber,
            tenantId = tenantId ?: throw missingProperty("tenantId", "tenant_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: IdentityProviderRequestBody?): Unit
            {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cloud_id")
        stringAdapter.toJson(writer, value!!.cloudId)
        writer.name("platform")
        stringAdapter.toJson(writer, value!!.platform)
        writer.name("email")
        stringAdapter.toJson(writer, value!!.email)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value!!.phone)
        writer.name("tenant_id")
        stringAdapter1.toJson(writer, value!!.tenantId)
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of the built text: 21 characters of prefix, 27 for the
     * type name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IdentityProviderRequestBody")
                .append(')')
    }
}
