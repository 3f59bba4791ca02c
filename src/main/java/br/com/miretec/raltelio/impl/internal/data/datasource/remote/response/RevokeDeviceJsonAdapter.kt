/*
 * Moshi adapter that converts RevokeDevice to and from a JSON object with a single "id" string.
 * The list adapters in the request and response classes use it for each device element. Unknown
 * keys are skipped, while a missing or null id raises an error.
 */
package br.com.miretec.raltelio.impl.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [RevokeDeviceJsonAdapter] is used internally from Moshi to serialize and deserialize RevokeDevice.
 */
@Suppress("LongMethod")
internal class RevokeDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeDevice>() {
    /**
     * selectName gives 0 for "id" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RevokeDevice {
        // Remains null when the key is absent, so the check after the loop throws missingProperty.
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails immediately with unexpectedNull.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RevokeDevice(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RevokeDevice?) {
        // A null device cannot be written unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(RevokeDevice)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RevokeDevice").append(')')
    }
}
