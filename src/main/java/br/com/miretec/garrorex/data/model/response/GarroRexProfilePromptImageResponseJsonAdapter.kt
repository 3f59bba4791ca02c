/*
 * Converts GarroRexProfilePromptImageResponse to and from a JSON object whose url, width and
 * height keys are all required. fromJson dispatches each recognised key by its options index and
 * skips the rest. After the object closes, it throws if any of the three keys was never set.
 * toJson writes the three names in a fixed order and reuses one float adapter for both dimensions.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarroRexProfilePromptImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarroRexProfilePromptImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Serves both width and height; the "width" argument is the field name passed to Moshi for the
     * lookup.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "width")

    override fun fromJson(reader: JsonReader): GarroRexProfilePromptImageResponse {
        reader.beginObject()
        var url: String? = null
        // Width and height start as nullable boxes so that a legal value of 0f can be told apart
        // from a key that never appeared.
        var width: Float? = null
        var height: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    width = floatAdapter.fromJson(reader)
                    // A JSON null for width or height is rejected here, in the same way as the url
                    // check above.
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }
                2 -> {
                    height = floatAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarroRexProfilePromptImageResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GarroRexProfilePromptImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.name("height")
        floatAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("GarroRexProfilePromptImageResponse").append(')')
    }
}
