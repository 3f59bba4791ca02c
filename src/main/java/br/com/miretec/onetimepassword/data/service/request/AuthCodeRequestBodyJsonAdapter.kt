/*
 * Converts AuthCodeRequestBody to and from JSON with Moshi. Reading matches each key against a
 * fixed options list. It parses type and tenant_id with a non-null string adapter and email and
 * phone with nullable adapters. A bitmask records which optional keys appeared, so absent ones
 * receive their constructor defaults. Writing emits all four keys in a fixed order. Delegate
 * adapters are resolved once from the Moshi instance at construction, and the default-arguments
 * constructor is looked up by reflection on first need and cached.
 */
package br.com.miretec.onetimepassword.data.service.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class AuthCodeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCodeRequestBody>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 depend on this exact
     * order; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "tenant_id",
        "email",
        "phone"
    )

    /**
     * Used for both required fields; if it yields null, fromJson throws instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    private val phoneAdapter: JsonAdapter<OtpPhoneAuthCodeRequest?> = moshi.adapter(
        OtpPhoneAuthCodeRequest::class.java,
        emptySet(),
        "phone"
    )

    @Volatile
    private var constructorRef: Constructor<AuthCodeRequestBody>? = null

    override fun fromJson(reader: JsonReader): AuthCodeRequestBody {
        var type: String? = null
        var tenantId: String? = null
        var email: String? = null
        var phone: OtpPhoneAuthCodeRequest? = null

        // All bits start set. Bit 2 (value 4) and bit 3 (value 8) match the email and phone
        // parameter positions and are cleared when that key is read, even if its value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null type or tenant_id throws unexpectedNull here; an absent one
                // throws missingProperty when the object is built.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tenantId",
                    "tenant_id",
                    reader
                )

                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    phone = phoneAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -1 with 4 and 8 cleared is -13, meaning both optional keys appeared, so the plain
        // constructor is called. Example: input with only type, tenant_id and email leaves -1 and
        // not 4, which is -5, so the else branch runs.
        return if (mask0 == -13) {
            AuthCodeRequestBody(
                type = type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ), tenantId = tenantId ?: throw Util.missingProperty(
                    "tenantId",
                    "tenant_id",
                    reader
                ), email = email, phone = phone,
            )
        } else {
            // The default-arguments constructor takes the four values, the mask and a marker, and
            // set bits select the default for that parameter. With mask0 = -5, bit 3 is still set,
            // so phone takes its default null while the read email is kept.
            val localConstructor: Constructor<AuthCodeRequestBody> =
                this.constructorRef ?: AuthCodeRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OtpPhoneAuthCodeRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
                tenantId ?: throw Util.missingProperty(
                    "tenantId",
                    "tenant_id",
                    reader
                ),
                email,
                phone,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value outright; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AuthCodeRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in the same order, and the optional ones go through nullable
        // adapters, so a null email or phone does not throw.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value_.type
        )

        writer.name("tenant_id")
        stringAdapter.toJson(
            writer,
            value_.tenantId
        )

        writer.name("email")
        nullableStringAdapter.toJson(
            writer,
            value_.email
        )

        writer.name("phone")
        phoneAdapter.toJson(
            writer,
            value_.phone
        )

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthCodeRequestBody)"
    }
}
