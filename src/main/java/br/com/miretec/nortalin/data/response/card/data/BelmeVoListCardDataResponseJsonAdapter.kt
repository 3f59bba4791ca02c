/*
 * Reads and writes BelmeVoListCardDataResponse as a JSON object with three keys. fromJson walks
 * the object once, matches each key against options and hands its value to that field's adapter,
 * skipping keys that are not listed. Only contents is required: a JSON null for it fails at once,
 * and its absence fails after the object closes. toJson writes all three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BelmeVoListCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelmeVoListCardDataResponse>() {

    /**
     * The order here sets the indices selectName returns: 0 contentDescription, 1 header, 2
     * contents. Reordering these strings without changing the when branches mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription",
        "header", "contents")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java,
        emptySet(), "header")

    /**
     * Elements are typed Any, so Moshi's untyped adapter decodes each one into maps, lists,
     * strings, numbers or booleans, with no card-specific shape.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        Any::class.java), emptySet(), "contents")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("BelmeVoListCardDataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BelmeVoListCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentDescription = stringAdapter.fromJson(reader)
                }
                1 -> {
                    header = headerAdapter.fromJson(reader)
                }
                2 -> {
                    contents = contentsAdapter.fromJson(reader)
                    // A key that is present with a null value is rejected here rather than falling
                    // through to the missing-property check below.
                    if (contents == null) {
                        throw Util.unexpectedNull("contents", "contents", reader)
                    }
                }
                -1 -> {
                    // For an unknown key both the name and the value are dropped, so
                    // {"contents":[],"extra":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (contents == null) {
            throw Util.missingProperty("contents", "contents", reader)
        }
        return BelmeVoListCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents
        )
    }

    override fun toJson(writer: JsonWriter, response: BelmeVoListCardDataResponse?) {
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
