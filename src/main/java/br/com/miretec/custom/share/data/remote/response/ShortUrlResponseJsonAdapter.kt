/*
 * Moshi adapter that maps the JSON keys full_link and short_link onto ShortUrlResponse. Unlike the
 * request adapters, neither key is required and null values are accepted. An empty object {}
 * therefore yields ShortUrlResponse(null, null).
 */
package br.com.miretec.custom.share.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShortUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("full_link", "short_link")

    /**
     * Typed String? so that a JSON null passes through as null instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullLink")

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("ShortUrlResponse").append(')') }

    override fun fromJson(reader: JsonReader): ShortUrlResponse {
        var fullLink: String? = null
        var shortLink: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A key that appears more than once keeps the last value read.
                0 -> fullLink = stringAdapter.fromJson(reader)
                1 -> shortLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ShortUrlResponse(fullLink, shortLink)
    }

    /**
     * Only the ShortUrlResponse itself must be non-null. Either link may be null.
     */
    override fun toJson(writer: JsonWriter, value: ShortUrlResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_link")
        stringAdapter.toJson(writer, value.fullLink)
        writer.name("short_link")
        stringAdapter.toJson(writer, value.shortLink)
        writer.endObject()
    }
}
