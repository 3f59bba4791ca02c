/*
 * Reads and writes PublicKeyRequestBody as a JSON object with the keys public_key, key_id,
 * algorithm, email and phone. Reading matches each name against a fixed options table and fills
 * one nullable local per key. The data class is built only after the object closes, so keys may
 * arrive in any order. Writing emits all five keys in one fixed order. The nested email and phone
 * objects go to adapters that the Moshi instance supplies when this adapter is constructed.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PublicKeyRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicKeyRequestBody>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is public_key and 4 is
     * phone, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_key", "key_id",
            "algorithm", "email", "phone")

    /**
     * This one String adapter serves publicKey, keyId and algorithm alike, though the field name
     * given in the lookup is publicKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "publicKey")

    private val emailTokenRequestBodyAdapter: JsonAdapter<EmailTokenRequestBody> =
            moshi.adapter(EmailTokenRequestBody::class.java, emptySet(), "email")

    private val phoneTokenRequestBodyAdapter: JsonAdapter<PhoneTokenRequestBody> =
            moshi.adapter(PhoneTokenRequestBody::class.java, emptySet(), "phone")

    public override fun fromJson(reader: JsonReader): PublicKeyRequestBody {
        var publicKey: String? = null
        var keyId: String? = null
        var algorithm: String? = null
        var email: EmailTokenRequestBody? = null
        var phone: PhoneTokenRequestBody? = null
        reader.beginObject()
        // Each branch overwrites its local, so if a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once rather than leaving the field unset, so a null key
                // fails with unexpectedNull and an absent key fails with missingProperty below.
                0 -> publicKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publicKey",
                        "public_key", reader)
                1 -> keyId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("keyId", "key_id",
                        reader)
                2 -> algorithm = stringAdapter.fromJson(reader) ?: throw unexpectedNull("algorithm",
                        "algorithm", reader)
                3 -> email = emailTokenRequestBodyAdapter.fromJson(reader) ?: throw
                        unexpectedNull("email", "email", reader)
                4 -> phone = phoneTokenRequestBodyAdapter.fromJson(reader) ?: throw
                        unexpectedNull("phone", "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes before skipValue because selectName returns -1 without
                    // consuming the unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so {"public_key":"k","key_id":"1"} fails on algorithm, the
        // first missing property.
        return PublicKeyRequestBody(
            publicKey = publicKey ?: throw missingProperty("publicKey", "public_key", reader),
            keyId = keyId ?: throw missingProperty("keyId", "key_id", reader),
            algorithm = algorithm ?: throw missingProperty("algorithm", "algorithm", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            phone = phone ?: throw missingProperty("phone", "phone", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PublicKeyRequestBody?) {
        // A null body cannot be written; a caller that needs a JSON null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("key_id")
        stringAdapter.toJson(writer, value_.keyId)
        writer.name("algorithm")
        stringAdapter.toJson(writer, value_.algorithm)
        writer.name("email")
        emailTokenRequestBodyAdapter.toJson(writer, value_.email)
        writer.name("phone")
        phoneTokenRequestBodyAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PublicKeyRequestBody").append(')') }
}
