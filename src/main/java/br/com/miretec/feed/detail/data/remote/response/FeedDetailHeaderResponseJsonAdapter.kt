/*
 * Reads and writes FeedDetailHeaderResponse as a JSON object by hand, matching keys against a
 * fixed option list. fromJson starts all four fields at null, dispatches each key by its index in
 * options, and builds the object only after the closing brace, so absent keys stay null. toJson
 * emits the four keys in the same order.
 */
package br.com.miretec.feed.detail.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedDetailHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedDetailHeaderResponse>() {
    /**
     * Key order fixes the indexes that fromJson switches on: "name" is 0 and "shareText" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "backgroundImage", "logoUrl", "shareText")

    /**
     * One shared String adapter serves all four fields, and a JSON null reads back as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"FeedDetailHeaderResponse"})"

    override fun fromJson(reader: JsonReader): FeedDetailHeaderResponse {
        var name: String? = null
        var backgroundImage: String? = null
        var logoUrl: String? = null
        var shareText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                1 -> {
                    backgroundImage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                }
                3 -> {
                    shareText = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped; for example, {"name":"A","x":1} yields name "A"
                    // and ignores x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedDetailHeaderResponse(name = name, backgroundImage = backgroundImage, logoUrl = logoUrl, shareText = shareText)
    }

    override fun toJson(writer: JsonWriter, value: FeedDetailHeaderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value.backgroundImage)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.endObject()
    }
}
