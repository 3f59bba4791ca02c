/*
 * Moshi adapter that reads and writes ShortUrlRequest as a JSON object with the keys url and tags.
 * Reading stores each known key in a local and skips unknown keys. It then builds the object, and
 * throws if either key was missing or held null. Writing emits both keys in a fixed order and
 * hands the tags object to a nested adapter obtained from the Moshi instance.
 */
package br.com.miretec.custom.share.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortUrlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShortUrlRequest>() {
    /**
     * The order of these keys fixes the indices 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "tags")

    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val tagsAdapter: JsonAdapter<ShortUrlTagsRequest> =
        moshi.adapter(ShortUrlTagsRequest::class.java, emptySet(), "tags")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("ShortUrlRequest").append(')') }

    override fun fromJson(reader: JsonReader): ShortUrlRequest {
        var url: String? = null
        var tags: ShortUrlTagsRequest? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws here
                // instead of leaving url unset.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ShortUrlRequest(
            url ?: throw Util.missingProperty("url", "url", reader),
            tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShortUrlRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
