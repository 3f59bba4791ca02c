/*
 * Converts TrendingEvdaDorDataResponse to and from JSON through Moshi. fromJson collects the three
 * keys in any order, skips unknown ones, and requires only contents. The header object and the
 * contents list are parsed by adapters taken from the Moshi instance at construction.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import com.squareup.moshi.internal.Util

class TrendingEvdaDorDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendingEvdaDorDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "header", "contents")

    /**
     * Because this adapter is typed as nullable String, an explicit null contentDescription is
     * stored as null without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
            moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * This adapter is built for List<Any> through a parameterized type. With Moshi's standard
     * handling of Any, elements come back as maps, lists, strings, doubles or booleans.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("TrendingEvdaDorDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TrendingEvdaDorDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentDescription = stringAdapter.fromJson(reader)
                1 -> header = headerAdapter.fromJson(reader)
                // contents is the only checked field. An explicit null throws unexpectedNull here,
                // and a missing key throws missingProperty when the object is built. An empty
                // array is accepted.
                2 -> contents = contentsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contents", "contents", reader)
            }
        }
        reader.endObject()
        return TrendingEvdaDorDataResponse(
        contentDescription = contentDescription,
        header = header,
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, response: TrendingEvdaDorDataResponse?) {
        // A null object is refused. The fields are written in the order contentDescription,
        // header, contents.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }
}
