/*
 * Moshi adapter for ShortUrlTagsRequest, a JSON object with three required string keys: title,
 * description and image. fromJson fills locals as the keys arrive in any order and skips unknown
 * keys. After the closing brace it throws if any key was absent or null. toJson writes all three
 * keys in a fixed order.
 */
package br.com.miretec.custom.share.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortUrlTagsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShortUrlTagsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image")

    /**
     * A single String adapter is reused for all three fields, which share one type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("ShortUrlTagsRequest").append(')') }

    override fun fromJson(reader: JsonReader): ShortUrlTagsRequest {
        var title: String? = null
        var description: String? = null
        var image: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 by position in options, or -1 for a name that is not
            // listed. It leaves that name unread, so the -1 branch must skip both the name and its
            // value.
            when(reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // For example, {"title":"A","image":"B"} reaches here with description still null and
        // throws a missing-property error naming description.
        return ShortUrlTagsRequest(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortUrlTagsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
