/*
 * Converts BannerElementData to and from a JSON object with the keys "image" and "aspectRatio",
 * both required. fromJson accepts the keys in any order, skips unknown keys and builds the object
 * only after the closing brace. toJson always writes image first and then aspectRatio.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerElementData>() {

    /**
     * Option indexes must match the when branches in fromJson: 0 is image and 1 is aspectRatio.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "aspectRatio")

    private val elementImageAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(
            ElementImage::class.java,
            emptySet(),
            "image"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "aspectRatio"
        )

    override fun toString(): String {
        // A capacity of 39 fits exactly: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "BannerElementData" and 1 for ")".
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("BannerElementData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BannerElementData {
        // Both locals start as null so that a key absent from the JSON can still be detected after
        // the loop.
        var image: ElementImage? = null
        var aspectRatio: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once. A repeated key overwrites the
                // earlier value.
                0 -> image = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> aspectRatio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                -1 -> {
                    // selectName returns -1 for names not in options, and both the name and the
                    // value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the error is raised here, after
        // endObject. For example, {"image":…} alone fails on aspectRatio.
        return BannerElementData(image ?: throw Util.missingProperty("image", "image", reader),
            aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader))
    }

    override fun toJson(writer: JsonWriter, data: BannerElementData?) {
        if (data == null) {
            // Null input is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        elementImageAdapter.toJson(writer, data.image)
        writer.name("aspectRatio")
        stringAdapter.toJson(writer, data.aspectRatio)
        writer.endObject()
    }
}
