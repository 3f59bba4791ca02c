/*
 * Converts VoucherDisplaySettingsResponse to and from a JSON object with three string keys, all
 * read and written through one shared nullable string adapter.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherDisplaySettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoucherDisplaySettingsResponse>() {
    /**
     * The order here sets the indices 0 to 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "message", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "icon")
    override fun toString(): String {
        return ("GeneratedJsonAdapter(VoucherDisplaySettingsResponse)")
    }

    /**
     * Keys may arrive in any order. Missing keys stay null, and for a repeated key the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): VoucherDisplaySettingsResponse {
        reader.beginObject()
        var icon: String? = null
        var message: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, since
                    // selectName consumes neither on a miss.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor has no defaults to honour, so missing values go through as null.
        return VoucherDisplaySettingsResponse(
            icon = icon,
            message = message,
            type = type
        )
    }

    /**
     * Always writes icon, message and type in that order. A null object is rejected unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: VoucherDisplaySettingsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, response.icon)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, response.type)
        writer.endObject()
    }
}
