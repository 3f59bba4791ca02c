/*
 * Converts IdentityProviderV3RequestBody to and from a JSON object with the keys cloud_id,
 * platform, email, default_provider and tenant_id. fromJson walks the object once. It matches each
 * key against the options table by index and hands the value to the adapter for that field's type.
 * It then checks the two non-null fields before building the body. toJson writes all five keys in
 * the same fixed order.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityProviderV3RequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityProviderV3RequestBody>() {
    /**
     * Order matters: selectName returns a position in this list, so 0 means cloud_id and 4 means
     * tenant_id. Reordering it without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cloud_id", "platform", "email", 
    "default_provider", "tenant_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cloudId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "defaultProvider")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "tenantId")

    /**
     * Capacity 51 is the exact text length: 21 for the prefix, 29 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("IdentityProviderV3RequestBody").append(')') }

    override fun fromJson(reader: JsonReader): IdentityProviderV3RequestBody {
        // Every field starts null, so a key absent from the JSON stays null; if a key appears
        // twice, the last value read wins.
        var cloudId: String? = null
        var platform: String? = null
        var email: String? = null
        var defaultProvider: Boolean? = null
        var tenantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cloudId = nullableStringAdapter.fromJson(reader)
                1 -> platform = nullableStringAdapter.fromJson(reader)

                2 -> email = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for default_provider fails here inside the loop with a
                // JsonDataException, while a missing key only fails at the missingProperty check
                // after endObject.
                3 -> defaultProvider = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultProvider", "default_provider", reader)

                4 -> tenantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tenantId", "tenant_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentityProviderV3RequestBody(
                cloudId = cloudId,
                platform = platform,
                email = email,
                defaultProvider = defaultProvider ?: throw Util.missingProperty("defaultProvider", "default_provider", reader),
                tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityProviderV3RequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cloud_id")
        nullableStringAdapter.toJson(writer, value.cloudId)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("default_provider")
        booleanAdapter.toJson(writer, value.defaultProvider)
        writer.name("tenant_id")
        stringAdapter.toJson(writer, value.tenantId)
        writer.endObject()
    }
}
