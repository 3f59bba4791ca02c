/*
 * Reads and writes JwtResponse as JSON for Moshi. fromJson maps keys to locals by position in the
 * options table and rejects a JSON null for any of the three required strings. Only code has a
 * default, so the mask tracks just that one parameter. When code appears, the primary constructor
 * is called. Otherwise the reflected default-argument constructor, cached in constructorRef, fills
 * code with null. toJson emits all five keys in declaration order.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class JwtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JwtResponse>() {
    /**
     * Index order here is what the when branches below rely on: 0 is access_token and 4 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
            "refresh_token", "account_id", "external_id", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "externalId")

    /**
     * The boxed Integer type lets code hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * The field is shared across calls and threads once set; racing first calls may each perform
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JwtResponse>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("JwtResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): JwtResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var accountId: String? = null
        var externalId: String? = null
        var code: Int? = null
        reader.beginObject()
        // Each cleared bit marks an optional parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required token that is explicitly null fails here, while a missing key
                    // fails only after endObject.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                            "access_token", reader)
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                            "refresh_token", reader)
                }
                2 -> {
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                            "account_id", reader)
                }
                3 -> {
                    // external_id has no default, so it sets no mask bit; if the key is absent it
                    // stays null and is passed straight through.
                    externalId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    // code is parameter index 4, hence bit 0x10.
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with only bit 0x10 cleared, meaning code appeared, so the primary constructor
        // suffices; otherwise code takes its default of null.
        if (mask == -17) {
            return JwtResponse(accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
                externalId,
                code
            )
        } else {
            // The parameter types mirror the declaration, with Integer for the nullable code,
            // followed by the int mask and the marker slot.
            val localConstructor: Constructor<JwtResponse> = this.constructorRef ?: JwtResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                    refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                    accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
                    externalId,
                    code,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: JwtResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Required fields go through stringAdapter, and the nullable external_id and code are
        // written even when null.
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("account_id")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
