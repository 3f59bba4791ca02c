/*
 * Converts CheckoutPluginConfigResponse to and from JSON with Moshi. fromJson reads a single
 * object and maps each key to an index through the options table. id and version must be present
 * and non-null, while the two divider fields default to null when missing. toJson writes the same
 * four keys back in a fixed order. Unknown keys are skipped during reading.
 */
package br.com.miretec.checkout.data.model.response.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutPluginConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPluginConfigResponse>() {
    /**
     * The index order is id 0, version 1, topDivider 2 and bottomDivider 3, which must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "version", "topDivider", "bottomDivider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * This adapter is shared by topDivider and bottomDivider and allows null values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "topDivider")

    override fun fromJson(reader: JsonReader): CheckoutPluginConfigResponse {
        var id: String? = null
        var version: String? = null
        var topDivider: String? = null
        var bottomDivider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or version throws unexpectedNull with the reader's current
                // path.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                // Divider values are taken as strings without checking their content.
                2 -> topDivider = nullableStringAdapter.fromJson(reader)
                3 -> bottomDivider = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing id or version is detected only here, after the whole object has been read.
        reader.endObject()
        return CheckoutPluginConfigResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                version = version ?: throw missingProperty("version", "version", reader),
                topDivider = topDivider,
                bottomDivider = bottomDivider
        )
    }

    /**
     * Null input is refused, and callers use nullSafe() when they need a null written.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutPluginConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("topDivider")
        nullableStringAdapter.toJson(writer, value.topDivider)
        writer.name("bottomDivider")
        nullableStringAdapter.toJson(writer, value.bottomDivider)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CheckoutPluginConfigResponse").append(')')
    }
}
