package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import discovery.card.MediaKind

/**
 * Both fields are required; a null or missing type or url fails the parse.
 */
class ImageUrlInfoCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageUrlInfoCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

    private val mediaKindAdapter: JsonAdapter<MediaKind> =
        moshi.adapter(MediaKind::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ImageUrlInfoCardDataResponse {
        var type: MediaKind? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = mediaKindAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUrlInfoCardDataResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ImageUrlInfoCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        mediaKindAdapter.toJson(writer, response.type)
        writer.name("url")
        stringAdapter.toJson(writer, response.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrlInfoCardDataResponse)"
}
