/*
 * Converts IdentityProviderResponseBody to and from JSON with Moshi. fromJson reads the required
 * name and two optional account fields. It records in a bit mask which optional fields appeared.
 * When both appeared it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through reflection and caches it for later calls. toJson always
 * writes all three names.
 */
package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityProviderResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityProviderResponseBody>() {
    /**
     * Index 0 is name, 1 is account_id and 2 is account_name, and these positions drive the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "account_id", "account_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accountId")

    /**
     * Caches the reflective constructor; volatile lets a lookup made on one thread be seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityProviderResponseBody>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("IdentityProviderResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader): IdentityProviderResponseBody {
        var name: String? = null
        var accountId: String? = null
        var accountName: String? = null
        // Starts with every bit set; bit 1 stands for accountId and bit 2 for accountName, and a
        // bit still set means that parameter takes its declared default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 to mark accountId as supplied, even when the JSON value is
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 1 and 2 are both cleared, meaning both
        // optional names appeared, so no defaults are needed.
        return if (mask0 == 0xfffffff9.toInt()) {
            IdentityProviderResponseBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                accountId = accountId,
                accountName = accountName
            )
        } else {
            // Looked up by three strings, the int mask and the marker type. For example, if only
            // account_id appeared, mask0 is 0xfffffffd, and its set bit 2 makes accountName take
            // its default.
            val localConstructor: Constructor<IdentityProviderResponseBody> =
                this.constructorRef ?: IdentityProviderResponseBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // name is still checked for absence before the call, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                accountId,
                accountName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, body: IdentityProviderResponseBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, and null account values go through the nullable
        // adapter instead of being left out here.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, body.name)
        writer.name("account_id")
        this.nullableStringAdapter.toJson(writer, body.accountId)
        writer.name("account_name")
        this.nullableStringAdapter.toJson(writer, body.accountName)
        writer.endObject()
    }
}
