/*
 * Converts LayoutInfo to and from a JSON object with iconUrl and textColor keys, using one shared
 * String adapter for both. fromJson matches each key against a fixed options table, skips unknown
 * pairs, and builds the object once the closing brace is read. toJson writes both keys in a fixed
 * order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class LayoutInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LayoutInfo>() {

    /**
     * Index order here drives the when branches below: 0 is iconUrl and 1 is textColor.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("iconUrl", "textColor")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): LayoutInfo {
        reader.beginObject()
        var iconUrl: String? = null
        var textColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconUrl = stringAdapter.fromJson(reader)
                1 -> textColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are dropped along with their values, so extra fields in
                    // the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LayoutInfo(iconUrl, textColor)
    }

    override fun toJson(
        writer: JsonWriter,
        info: LayoutInfo?
    ) {
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("iconUrl")
        stringAdapter.toJson(writer, info?.iconUrl)
        writer.name("textColor")
        stringAdapter.toJson(writer, info?.textColor)
        writer.endObject()
    }

    /**
     * The 32-character result exactly fills the initial capacity given to buildString.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("LayoutInfo").append(')')
        }
}
