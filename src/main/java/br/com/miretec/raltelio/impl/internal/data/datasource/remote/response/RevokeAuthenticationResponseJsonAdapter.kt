/*
 * Moshi adapter that reads and writes RevokeAuthenticationResponse as a JSON object with keys
 * deauthenticated, account_id and devices. Each field uses its own delegate adapter, created once
 * from the Moshi instance. fromJson fills nullable locals while walking the keys in any order,
 * then builds the data class. A key that appears with a null value, or never appears, raises an
 * error. Unknown keys are skipped. toJson writes the three keys back under their JSON names.
 */
package br.com.miretec.raltelio.impl.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [RevokeAuthenticationResponseJsonAdapter] is used internally from Moshi to serialize and deserialize RevokeAuthenticationResponse.
 */
@Suppress("LongMethod")
internal class RevokeAuthenticationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeAuthenticationResponse>() {
    /**
     * Key order sets the selectName indices: 0 is deauthenticated, 1 is account_id and 2 is
     * devices. The when branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deauthenticated", "account_id", "devices")

    /**
     * Uses the primitive boolean type. The last argument is the Kotlin property name that Moshi
     * uses in its messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deauthenticated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")

    private val devicesAdapter: JsonAdapter<List<RevokeDevice>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RevokeDevice::class.java), emptySet(), "devices")

    override fun fromJson(reader: JsonReader): RevokeAuthenticationResponse {
        // Each local stays null until its key is read, and a repeated key keeps the later value.
        // After the loop, any local still null means its key was absent.
        var deauthenticated: Boolean? = null
        var accountId: String? = null
        var devices: List<RevokeDevice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deauthenticated = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deauthenticated", "deauthenticated", reader)
                // Error messages quote both the Kotlin name accountId and the JSON name
                // account_id.
                1 -> accountId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accountId", "account_id", reader)
                2 -> devices = devicesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("devices", "devices", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"deauthenticated":true,"devices":[]} passes the loop but throws here
        // because accountId is missing.
        return RevokeAuthenticationResponse(
            deauthenticated = deauthenticated ?: throw Util.missingProperty("deauthenticated", "deauthenticated", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
            devices = devices ?: throw Util.missingProperty("devices", "devices", reader)
        )
    }

    /**
     * Passing null throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: RevokeAuthenticationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order under their JSON names, which is the form fromJson
        // reads back.
        writer.beginObject()
        writer.name("deauthenticated")
        booleanAdapter.toJson(writer, value.deauthenticated)
        writer.name("account_id")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("devices")
        devicesAdapter.toJson(writer, value.devices)
        writer.endObject()
    }

    /**
     * 50 is the exact length of "GeneratedJsonAdapter(RevokeAuthenticationResponse)": 21 + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RevokeAuthenticationResponse").append(')')
    }
}
