/*
 * Converts a UserAccountResponse to and from a JSON object with eleven keys. fromJson reads keys
 * in any order into nullable locals and hands each value to a shared adapter by type. The nested
 * phone object goes to whatever adapter Moshi supplies for PhoneUserAccountResponse. A required
 * field fails on an explicit null while reading, and on absence once the response is built after
 * endObject. toJson writes every key, nullable ones included, in the order of options.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAccountResponse>() {
    /**
     * The position of each key in this list is the index selectName returns and the when in
     * fromJson branches on, e.g. phone is 4 and active is 9, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "external_id", "name",
            "tax_payer_identification_number", "phone", "email", "language", "registration_date",
            "tenant_id", "active", "test_scope")

    /**
     * This one String adapter serves all six required text fields: id, name, email, language,
     * registrationDate and tenantId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "externalId")

    /**
     * This is the same String lookup as stringAdapter. Only its use differs: its null results are
     * stored as they are, not rejected, for taxPayerIdNumber and testScope.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "taxPayerIdNumber")

    private val phoneUserAccountResponseAdapter: JsonAdapter<PhoneUserAccountResponse> =
            moshi.adapter(PhoneUserAccountResponse::class.java, emptySet(), "phone")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UserAccountResponse").append(')') }

    public override fun fromJson(reader: JsonReader): UserAccountResponse {
        var id: String? = null
        var externalId: Long? = null
        var name: String? = null
        var taxPayerIdNumber: String? = null
        var phone: PhoneUserAccountResponse? = null
        var email: String? = null
        var language: String? = null
        var registrationDate: String? = null
        var tenantId: String? = null
        var active: Boolean? = null
        var testScope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here. A repeated key overwrites
                // the earlier value, so the last one wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> externalId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
                    "external_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // taxPayerIdNumber null and cannot be told apart afterwards.
                3 -> taxPayerIdNumber = nullableStringAdapter.fromJson(reader)
                4 -> phone = phoneUserAccountResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)
                5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                6 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                7 -> registrationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationDate",
                    "registration_date", reader)
                8 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                    "tenant_id", reader)
                9 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                    "active", reader)
                10 -> testScope = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are consumed with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order after the whole object is read. With
        // several keys absent, the error names the first one here, id before externalId and so on.
        return UserAccountResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalId = externalId ?: throw Util.missingProperty("externalId", "external_id",
                reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            taxPayerIdNumber = taxPayerIdNumber,
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            registrationDate = registrationDate ?: throw Util.missingProperty("registrationDate",
                "registration_date", reader),
            tenantId = tenantId ?: throw Util.missingProperty("tenantId", "tenant_id", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            testScope = testScope
        )
    }

    public override fun toJson(writer: JsonWriter, response: UserAccountResponse?) {
        // A null response is refused instead of being written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("external_id")
        longAdapter.toJson(writer, response.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("tax_payer_identification_number")
        // A null taxPayerIdNumber is passed straight to the String adapter. Whether the key then
        // appears with a null value depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.taxPayerIdNumber)
        writer.name("phone")
        phoneUserAccountResponseAdapter.toJson(writer, response.phone)
        writer.name("email")
        stringAdapter.toJson(writer, response.email)
        writer.name("language")
        stringAdapter.toJson(writer, response.language)
        writer.name("registration_date")
        stringAdapter.toJson(writer, response.registrationDate)
        writer.name("tenant_id")
        stringAdapter.toJson(writer, response.tenantId)
        writer.name("active")
        booleanAdapter.toJson(writer, response.active)
        writer.name("test_scope")
        nullableStringAdapter.toJson(writer, response.testScope)
        writer.endObject()
    }
}
