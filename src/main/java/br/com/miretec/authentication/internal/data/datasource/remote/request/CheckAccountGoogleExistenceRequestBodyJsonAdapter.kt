/*
 * Moshi adapter for CheckAccountGoogleExistenceRequestBody that reads and writes the "token" and
 * "tenant_id" keys with one shared String adapter. While parsing, fromJson skips unknown keys and
 * rejects a null value for either key. It also clears a bit in mask0 when "tenant_id" is found.
 * After the object ends, the mask decides which constructor builds the result. The plain
 * constructor is used when tenant_id was present. Otherwise the reflective default-argument
 * constructor is used, which is cached in a volatile field after its first lookup.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class CheckAccountGoogleExistenceRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckAccountGoogleExistenceRequestBody>() {

    /**
     * selectName gives index 0 for "token" and index 1 for "tenant_id". The when branches rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "tenant_id",)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<CheckAccountGoogleExistenceRequestBody>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CheckAccountGoogleExistenceRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckAccountGoogleExistenceRequestBody {
        var token: String? = null
        var tenantId: String? = null
        // Bit 1 is cleared once "tenant_id" was read; -3 means no default value is needed
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                1 -> {
                    tenantId = stringAdapter.fromJson(reader)
                    if (tenantId == null) {
                        // The error names both the Kotlin property and the JSON key, so a failure
                        // can be traced to either one.
                        throw Util.unexpectedNull("tenantId", "tenant_id", reader)
                    }
                    // Clears bit 1: -1 AND 2.inv() equals -3, and -3 is the only value the check
                    // after the loop accepts as "all present".
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast is valid because this branch is only reached after "tenant_id" was read and
        // checked for null. A missing token still throws.
        if (mask0 == -3) {
            return CheckAccountGoogleExistenceRequestBody(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                tenantId = tenantId as String
            )
        } else {
            // The lookup asks for two Strings, an Int mask and the marker type. This is the
            // signature Kotlin gives the constructor that fills in default values. If threads
            // race, they may each look it up, but each stores an equivalent constructor.
            val localConstructor: Constructor<CheckAccountGoogleExistenceRequestBody> = this.constructorRef ?:
                CheckAccountGoogleExistenceRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 is still -1 here, so its bit 1 tells the constructor to replace the null
            // tenantId with FlavorConfig.shortName.
            return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                tenantId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckAccountGoogleExistenceRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, so a defaulted tenantId still appears in the output.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("tenant_id")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }
}
