/*
 * Converts ImageResponse to and from JSON with Moshi without reflection. Both fields are optional,
 * so fromJson never reports a missing or null key as an error; the input only has to be a JSON
 * object.
 */
package br.com.miretec.catalogitem.impl.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

    /**
     * One nullable String adapter serves both url and description, because they share a type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ImageResponse {
        reader.beginObject()
        var url: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // Options index 0 maps to url and 1 to description; any other key is skipped along
            // with its value, so extra fields in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImageResponse(
            url = url,
            description = description
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
        // Writing a null ImageResponse directly throws; the message points to nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
