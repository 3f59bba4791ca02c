/*
 * Converts ImageBannerCardDataResponse to and from a JSON object with three string properties, all
 * required. fromJson matches each name against options by index, keeps the values in local
 * variables and builds the response only after endObject, so a missing or null property throws
 * instead of producing a partial object. toJson writes the same three names in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageBannerCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBannerCardDataResponse>() {

    /**
     * The order here sets the index each name gets in fromJson, so reordering these names without
     * changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl",
        "contentDescription", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ImageBannerCardDataResponse {
        var imageUrl: String? = null
        var contentDescription: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and a repeated name overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> contentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                2 -> action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the whole object has been read, and the first missing
        // property in argument order is the one reported.
        reader.endObject()
        return ImageBannerCardDataResponse(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ImageBannerCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: a 21-character prefix, the 27-character type name and one
        // closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ImageBannerCardDataResponse")
            append(')')
        }
    }
}
