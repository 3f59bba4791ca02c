/*
 * Reads and writes IdentityProviderEmailV3Response as JSON for Moshi. fromJson keeps each matched
 * value in a local and records in a bit mask which defaulted parameters appeared. It then builds
 * the result either through the primary constructor or through the synthetic default-argument
 * constructor, which it finds by reflection and caches. toJson writes the three keys in a fixed
 * order.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class IdentityProviderEmailV3ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityProviderEmailV3Response>() {
    /**
     * The key order fixes the indices that selectName returns: 0 is name, 1 is account_id, 2 is
     * account_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "account_id", "account_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accountId")

    @Volatile
    private var constructorRef: Constructor<IdentityProviderEmailV3Response>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("IdentityProviderEmailV3Response").append(')')
    }

    override fun fromJson(reader: JsonReader): IdentityProviderEmailV3Response {
        var name: String? = null
        var accountId: String? = null
        var accountName: String? = null
        reader.beginObject()
        // Each cleared bit marks an optional parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name fails here at once, while a missing name fails only
                    // after the object closes.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    // The bit clears even for an explicit JSON null, so a present-but-null key and
                    // an absent key both end as null, by different paths.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, meaning both account keys appeared; for example,
        // only account_id gives -3 and takes the else path.
        if (mask == -7) {
            return IdentityProviderEmailV3Response(name ?: throw Util.missingProperty("name",
                "name", reader), accountId, accountName)
        } else {
            // Set bits in the mask tell the synthetic constructor which parameters take their
            // defaults, and the trailing null fills the marker slot.
            val localConstructor: Constructor<IdentityProviderEmailV3Response> =
                    this.constructorRef ?: IdentityProviderEmailV3Response::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    accountId,
                    accountName,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentityProviderEmailV3Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("account_id")
        nullableStringAdapter.toJson(writer, value.accountId)
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.endObject()
    }
}
