/*
 * Converts CreateAccountRequestBody to and from a JSON object with snake_case keys such as
 * tenant_id and identity_provider. fromJson reads the object's keys once. It matches each key
 * against the options table by index and fills one local per property. The body is built only
 * after the closing brace, so key order in the input does not matter. Seven properties are
 * required and non-null, and token alone may be null or absent. toJson writes all eight keys in a
 * fixed order, using the same delegate adapters that reading uses.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateAccountRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAccountRequestBody>() {
    /**
     * Positions here are the indices selectName returns, so branch 0 is name and branch 7 is
     * token; reordering this list without renumbering the when branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "tenant_id",
            "device_id", "language", "phone", "identity_provider", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val createAccountPhoneRequestBodyAdapter:
            JsonAdapter<CreateGoogleAccountPhoneRequestBody> =
        moshi.adapter(CreateGoogleAccountPhoneRequestBody::class.java, emptySet(), "phone")

    /**
     * Built by the same lookup as stringAdapter but typed nullable, so token can hold null without
     * the unexpectedNull check the other fields get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * Capacity 46 is exact: 21 characters for GeneratedJsonAdapter(, 24 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CreateAccountRequestBody").append(')') }

    public override fun fromJson(reader: JsonReader): CreateAccountRequestBody {
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        var tenantId: String? = null
        var deviceId: String? = null
        var language: String? = null
        var phone: CreateGoogleAccountPhoneRequestBody? = null
        var identityProvider: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here, while a repeated key
                // simply overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                2 -> tenantId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tenantId", "tenant_id", reader)
                3 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "device_id", reader)
                4 -> language = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("language", "language", reader)
                5 -> phone = createAccountPhoneRequestBodyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phone", "phone", reader)
                6 -> identityProvider = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identityProvider", "identity_provider", reader)
                // There is no null check, so a null or missing token leaves the local null and
                // passes it through unchanged.
                7 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key never seen throws a missing-property error here; for example,
        // {"name":"A"} alone fails on email, the first absent property checked.
        return CreateAccountRequestBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            identityProvider = identityProvider ?: throw Util.missingProperty("identityProvider",
                    "identity_provider", reader),
            token = token,
        )
    }

    /**
     * Key order matches the options table; a null token is handed to nullableStringAdapter, so the
     * writer's null setting decides how it appears.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateAccountRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("tenant_id")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("phone")
        createAccountPhoneRequestBodyAdapter.toJson(writer, value_.phone)
        writer.name("identity_provider")
        stringAdapter.toJson(writer, value_.identityProvider)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
