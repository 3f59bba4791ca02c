/*
 * Converts PhoneContactMethodResponse to and from a JSON object using Moshi adapters for boolean,
 * nullable string, int and string values. fromJson requires country_code and full_number and lets
 * verified, verified_at and active fall back to their defaults. It tracks in a bit mask which of
 * those three appeared. If all three are present it calls the constructor directly; otherwise it
 * uses the reflective defaults constructor cached in constructorRef.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PhoneContactMethodResponse].
 */
class PhoneContactMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneContactMethodResponse>() {

    /**
     * The indexes 0 to 4 that selectName returns follow this order and drive the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("verified", "verified_at", "active", "country_code", "full_number")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "verified")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "verifiedAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "number")

    @Volatile
    private var constructorRef: Constructor<PhoneContactMethodResponse>? = null

    override fun fromJson(reader: JsonReader): PhoneContactMethodResponse {
        // verified and active start at their default of false, so the !! in the direct path cannot
        // fail.
        var verified: Boolean? = false
        var verifiedAt: String? = null
        var active: Boolean? = false
        var countryCode: Int? = null
        var number: String? = null

        // Bits 0, 1 and 2 stand for verified, verified_at and active. Each bit is cleared when its
        // key is read, even if verified_at holds JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    verifiedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // country_code uses a primitive int adapter, so a JSON null throws here
                    // instead of becoming a null property.
                    countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                }
                4 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "full_number", reader)
                }
            }
        }
        reader.endObject()
        // -0x8 is ~0x7, meaning bits 0 to 2 were all cleared. For example, an object without
        // verified_at ends with mask ~0x5 = -6, so the defaults constructor supplies null for
        // verifiedAt.
        if (mask == -0x8) {
            return PhoneContactMethodResponse(
                verified = verified!!,
                verifiedAt = verifiedAt,
                active = active!!,
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
                number = number ?: throw Util.missingProperty("number", "full_number", reader)
            )
        }
        // This parameter list is the five property types, then the int mask, then the marker,
        // matching the data class's defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PhoneContactMethodResponse> = this.constructorRef ?:
            PhoneContactMethodResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For the defaulted parameters whose mask bit is still set, the passed value is replaced
        // by the default; the final null fills the marker slot.
        return localConstructor.newInstance(
            verified,
            verifiedAt,
            active,
            countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            number ?: throw Util.missingProperty("number", "full_number", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneContactMethodResponse?) {
        val response = Objects.requireNonNull<PhoneContactMethodResponse>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("verified")
        booleanAdapter.toJson(writer, response.verified)
        writer.name("verified_at")
        nullableStringAdapter.toJson(writer, response.verifiedAt)
        writer.name("active")
        booleanAdapter.toJson(writer, response.active)
        writer.name("country_code")
        intAdapter.toJson(writer, response.countryCode)
        writer.name("full_number")
        stringAdapter.toJson(writer, response.number)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the result: 21 prefix characters, 26 for the class name and one
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PhoneContactMethodResponse").append(')')
    }
}
