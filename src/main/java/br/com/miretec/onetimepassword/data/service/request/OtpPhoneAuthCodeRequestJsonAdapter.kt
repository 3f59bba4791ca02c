/*
 * Converts OtpPhoneAuthCodeRequest to and from JSON, including its one constructor parameter that
 * has a default value. fromJson reads country_code, area_code and number into locals and records
 * in a bit mask whether area_code appeared. If it appeared, the ordinary constructor is called.
 * Otherwise a cached reflective constructor that takes the mask applies the default. toJson writes
 * all three keys in a fixed order.
 */
package br.com.miretec.onetimepassword.data.service.request

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class OtpPhoneAuthCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpPhoneAuthCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_code",
            "area_code", "number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "countryCode")

    /**
     * This adapter is typed as nullable, so area_code accepts a JSON null, while number goes
     * through the non-null adapter and rejects null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "areaCode")

    private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "number")

    // Cached synthetic constructor that applies the default value of areaCode.
    @Volatile
    private var constructorRef: Constructor<OtpPhoneAuthCodeRequest>? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): OtpPhoneAuthCodeRequest
            {
        var countryCode: Int? = null
        var areaCode: String? = null
        var number: String? = null
        // A set bit means use the default for that parameter. Bit 1, with value 2, belongs to
        // areaCode, the second constructor parameter. Starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("countryCode", "country_code", reader)
                1 -> {
                    areaCode = stringAdapter.fromJson(reader)
                    // areaCode was read, so its default value is not needed.
                    mask0 = mask0 and 2.inv()
                }
                2 -> number = stringAdapter1.fromJson(reader) ?:
                        throw unexpectedNull("number", "number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With area_code present, -1 and the inverse of 2 gives -3, so no default is needed and
        // the plain constructor is used. An explicit JSON null for area_code also takes this path
        // and passes null.
        if (mask0 == -3) {
            return OtpPhoneAuthCodeRequest(
                countryCode = countryCode ?: throw missingProperty("countryCode", "country_code", reader),
                areaCode = areaCode, 
                number = number ?: throw missingProperty("number", "number", reader)
            )
        }
        // The constructor is looked up once and stored in the volatile field. Its parameter types
        // are the three properties, then the Int mask and the marker type that select this
        // constructor.
        val localConstructor: Constructor<OtpPhoneAuthCodeRequest> = this.constructorRef
                ?: OtpPhoneAuthCodeRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here mask0 is still -1, so the constructor uses areaCode's default instead of the null
        // passed for it. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            countryCode ?: throw missingProperty("countryCode", "country_code", reader),
            areaCode,
            number ?: throw missingProperty("number", "number", reader),
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: OtpPhoneAuthCodeRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        intAdapter.toJson(writer, value!!.countryCode)
        writer.name("area_code")
        stringAdapter.toJson(writer, value!!.areaCode)
        writer.name("number")
        stringAdapter1.toJson(writer, value!!.number)
        writer.endObject()
    }

    /**
     * 45 equals the length of the built text: 21 prefix characters, 23 for the type name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OtpPhoneAuthCodeRequest").append(')')
    }
}
