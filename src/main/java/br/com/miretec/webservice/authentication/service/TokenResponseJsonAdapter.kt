/*
 * Converts TokenResponse to and from JSON with Moshi, mapping refresh_token and access_token to
 * its two nullable string properties. Reading walks the object once and records in a bit mask
 * which of the two keys were seen, skipping any other key. When both keys were seen, the
 * constructor is called directly. Otherwise the Kotlin constructor that applies defaults from the
 * mask is looked up by reflection, cached and used. Writing always emits both keys.
 */
package br.com.miretec.webservice.authentication.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for [TokenResponse], in the form of a generated one.
 */
class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    /**
     * selectName returns 0 for refresh_token, 1 for access_token and -1 for any other name, which
     * matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "access_token")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "refreshToken")
    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null
    override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): TokenResponse {
        var localReadJson: JsonReader = reader
        var refreshToken: String? = null
        var accessToken: String? = null
        localReadJson.beginObject()
        // All bits start set, and a cleared bit marks a property read from JSON. If only
        // access_token is present, the mask ends as 0xFFFFFFFD and refreshToken keeps its default.
        var mask0 = -1
        while(localReadJson.hasNext()) {
            when(localReadJson.selectName(options)) {
                0 -> {
                    refreshToken = stringAdapter.fromJson(localReadJson)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(localReadJson)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // response never cause an error.
                    localReadJson.skipName()
                    localReadJson.skipValue()
                }
            }
        }
        localReadJson.endObject()
        // 0xFFFFFFFC means bits 0 and 1 were both cleared, that is, both keys appeared, so no
        // defaults are needed.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            return TokenResponse(
                refreshToken = refreshToken,
                accessToken = accessToken
            )
        }
        else {
            // The constructor is stored in the volatile field so later calls skip the lookup. Two
            // first calls at once may both look it up and store the same constructor.
            val localConstructorRef = constructorRef
                    ?: TokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        constructorRef = it
                    }
           // The mask tells the constructor which parameters to replace with their declared
           // defaults; the trailing null fills the marker slot.
           localConstructorRef.newInstance(
                refreshToken,
                accessToken,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }
    override fun toJson(writer: JsonWriter, `value`: TokenResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        var localWriter: JsonWriter = writer
        localWriter.beginObject()
        localWriter.name("refresh_token")
        stringAdapter.toJson(localWriter, `value`.refreshToken)
        localWriter.name("access_token")
        stringAdapter.toJson(localWriter, `value`.accessToken)
        localWriter.endObject()
    }
}
