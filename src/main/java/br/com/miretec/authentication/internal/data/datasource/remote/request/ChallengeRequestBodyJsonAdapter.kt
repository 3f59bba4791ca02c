/*
 * Converts ChallengeRequestBody to and from JSON with Moshi, reading and writing both keys through
 * a single String adapter. fromJson uses mask0 to record whether "tenant" appeared in the input.
 * If it did, the plain constructor is called. If it did not, the Kotlin default-argument
 * constructor is called by reflection, so tenant gets its default value. That reflected
 * constructor is looked up once and then kept in a volatile field that later calls share.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class ChallengeRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeRequestBody>() {

    /**
     * The order of the names matters: selectName returns 0 for "token" and 1 for "tenant", and
     * these numbers match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "tenant",)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<ChallengeRequestBody>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChallengeRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ChallengeRequestBody {
        var token: String? = null
        var tenant: String? = null
        // Bit 1 is cleared once "tenant" was read; -3 means no default value is needed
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
                    tenant = stringAdapter.fromJson(reader)
                    if (tenant == null) {
                        throw Util.unexpectedNull("tenant", "tenant", reader)
                    }
                    // Starting from -1, where every bit is set, ANDing with 2.inv() gives -3.
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // tenant was read, so the cast cannot fail. A token that never appeared still throws
        // missingProperty.
        if (mask0 == -3) {
            return ChallengeRequestBody(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                tenant = tenant as String
            )
        } else {
            // Several threads calling at the same time may each look up the constructor, and each
            // one stores the same constructor. The extra Int parameter receives mask0, whose bit 1
            // is still set, and this tells the constructor to use tenant's default value.
            val localConstructor = constructorRef ?:
                ChallengeRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // tenant is null at this point, but the constructor ignores it because mask0 marks it
            // for the default. The marker argument is passed as null.
            return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                tenant,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so a tenant that came from the default still goes into the
        // output.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("tenant")
        stringAdapter.toJson(writer, value_.tenant)
        writer.endObject()
    }
}
