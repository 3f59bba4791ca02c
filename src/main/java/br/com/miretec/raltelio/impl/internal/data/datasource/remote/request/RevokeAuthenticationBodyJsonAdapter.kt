/*
 * Moshi adapter that turns RevokeAuthenticationBody into a JSON object holding one "devices"
 * array, and reads it back. Each list is handled by a Moshi-supplied adapter for
 * List<RevokeDevice>, which is built once in the constructor and reused. Reading skips unknown
 * keys but requires "devices" to be present and non-null. Writing refuses a null body.
 */
package br.com.miretec.raltelio.impl.internal.data.datasource.remote.request

import br.com.miretec.raltelio.impl.internal.data.datasource.remote.response.RevokeDevice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [RevokeAuthenticationBodyJsonAdapter] is used internally from Moshi to serialize and deserialize RevokeAuthenticationBody.
 */
@Suppress("LongMethod")
internal class RevokeAuthenticationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeAuthenticationBody>() {
    /**
     * selectName returns 0 for "devices" and -1 for any other key, which is what the when branches
     * test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("devices")

    private val devicesAdapter: JsonAdapter<List<RevokeDevice>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RevokeDevice::class.java), emptySet(), "devices")

    override fun fromJson(reader: JsonReader): RevokeAuthenticationBody {
        // Stays null until the key is read, so an absent key is caught after the loop by
        // missingProperty.
        var devices: List<RevokeDevice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from an absent key.
                0 -> devices = devicesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("devices", "devices", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RevokeAuthenticationBody(
            devices = devices ?: throw Util.missingProperty("devices", "devices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RevokeAuthenticationBody?) {
        // A null value is refused; callers must wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        devicesAdapter.toJson(writer, value.devices)
        writer.endObject()
    }

    /**
     * 46 is the exact length of "GeneratedJsonAdapter(RevokeAuthenticationBody)": 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RevokeAuthenticationBody").append(')')
    }
}
