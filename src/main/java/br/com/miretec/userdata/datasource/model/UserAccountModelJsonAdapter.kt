/*
 * Converts UserAccountModel to and from a JSON object keyed by snake_case names, using a child
 * adapter for each value type that Moshi supplies once at construction. Reading walks the object's
 * names, matches each by position against options and stores its value in a nullable local.
 * Required fields are checked only after the object closes. Writing emits every field in a fixed
 * order through the same child adapters. The options list and the when-branch indices must stay in
 * step, so adding a field means editing both lists and the constructor call.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserAccountModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAccountModel>() {
    /**
     * Position in this list is the index selectName returns: entry 0 feeds branch 0 and entry 10
     * feeds branch 10. Reordering names without reordering the branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "external_id",
            "name",
            "tax_payer_identification_number",
            "phone",
            "email",
            "language",
            "registration_date",
            "tenant_id",
            "active",
            "test_scope",
        )

    /**
     * Shared by the six non-null String fields; the ?: throw after each read in fromJson turns a
     * null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Looked up with the primitive type for the non-null externalId, while fromJson keeps a boxed
     * Long? local so that an absent key stays null until the final check.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "externalId",
        )

    /**
     * Serves both optional fields, taxPayerIdentificationNumber and testScope; for these, an
     * explicit JSON null and an absent key both end as a null property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "taxPayerIdentificationNumber",
        )

    /**
     * Hands the nested phone object to whatever adapter Moshi supplies for UserPhoneModel.
     */
    private val userPhoneModelAdapter: JsonAdapter<UserPhoneModel> =
        moshi.adapter<UserPhoneModel>(
            UserPhoneModel::class.java,
            emptySet(),
            "phone",
        )

    /**
     * Primitive boolean lookup, paired with the Boolean? local used while reading, which lets a
     * missing "active" be detected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "active",
        )

    /**
     * Every local starts null, meaning not yet seen. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): UserAccountModel {
        var id: String? = null
        var externalId: Long? = null
        var name: String? = null
        var taxPayerIdentificationNumber: String? = null
        var phone: UserPhoneModel? = null
        var email: String? = null
        var language: String? = null
        var registrationDate: String? = null
        var tenantId: String? = null
        var active: Boolean? = null
        var testScope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options. For an unknown
            // name it returns -1 and does not consume it.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails right here, naming both the
                    // Kotlin property and the JSON key; for example, {"id": null} throws before
                    // any later key is read.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    externalId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "externalId",
                        "external_id",
                        reader,
                    )
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }

                // No null check here, so an explicit null and an absent key both leave this
                // property null.
                3 -> taxPayerIdentificationNumber = nullableStringAdapter.fromJson(reader)
                4 -> {
                    phone = userPhoneModelAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "phone",
                        "phone",
                        reader,
                    )
                }

                5 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "email",
                        "email",
                        reader,
                    )
                }

                6 -> {
                    language = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "language",
                        "language",
                        reader,
                    )
                }

                7 -> {
                    registrationDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "registrationDate",
                        "registration_date",
                        reader,
                    )
                }

                8 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tenantId",
                        "tenant_id",
                        reader,
                    )
                }

                9 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "active",
                        "active",
                        reader,
                    )
                }

                10 -> testScope = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, whatever its shape. Otherwise the next
                    // hasNext or selectName call would land on that value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks below run only after the whole object is consumed, so a
        // missing key is reported at the end of the object, not at the first gap.
        reader.endObject()
        // A required local that is still null means its key never appeared. For example, input
        // without "tenant_id" throws missingProperty naming tenantId and tenant_id, while the two
        // optional fields pass through as null.
        return UserAccountModel(
            id = id ?: throw missingProperty("id", "id", reader),
            externalId = externalId ?: throw missingProperty("externalId", "external_id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            taxPayerIdentificationNumber = taxPayerIdentificationNumber,
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            language = language ?: throw missingProperty("language", "language", reader),
            registrationDate = registrationDate ?: throw missingProperty("registrationDate", "registration_date", reader),
            tenantId = tenantId ?: throw missingProperty("tenantId", "tenant_id", reader),
            active = active ?: throw missingProperty("active", "active", reader),
            testScope = testScope
        )
    }

    /**
     * A null model is refused rather than written as JSON null; callers who want a null written
     * use nullSafe(). Otherwise all eleven names are written in a fixed order, and the optional
     * ones carry whatever value they hold.
     */
    public override fun toJson(writer: JsonWriter, value: UserAccountModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("external_id")
        longAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tax_payer_identification_number")
        nullableStringAdapter.toJson(writer, value.taxPayerIdentificationNumber)
        writer.name("phone")
        userPhoneModelAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("registration_date")
        stringAdapter.toJson(writer, value.registrationDate)
        writer.name("tenant_id")
        stringAdapter.toJson(writer, value.tenantId)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("test_scope")
        nullableStringAdapter.toJson(writer, value.testScope)
        writer.endObject()
    }

    /**
     * Label shown when this adapter is printed.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(UserAccountModel)"
}
