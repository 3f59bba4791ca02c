/*
 * Converts JSON objects to and from BannerGridCardDataResponse with Moshi. fromJson reads names by
 * their index in the options table and assembles the response after the object closes. header and
 * contentDescription may be null or absent, while contents must be present and non-null. The
 * header value goes to whatever adapter Moshi supplies for CardHeaderDataResponse. contents is
 * read as a list of untyped values.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerGridCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerGridCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header",
            "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java,
            emptySet(), "header")

    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentDescription")

    /**
     * Types.newParameterizedType builds the List<Any> type so that Moshi's collection adapter is
     * used. Each element comes back in Moshi's untyped form, such as maps, lists, strings, doubles
     * or booleans.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): BannerGridCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null

        // beginObject() opens the JSON object, endObject() below closes it
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> header = this.headerAdapter.fromJson(reader)
                1 -> contentDescription = this.contentDescriptionAdapter.fromJson(reader)
                // An explicit null for contents throws here, while an empty array is accepted and
                // yields an empty list.
                2 -> contents = this.contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                        "contents", reader)
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent contents name is detected only after endObject, through missingProperty.
        return BannerGridCardDataResponse(
                header = header,
                contentDescription = contentDescription,
                contents = contents ?: throw Util.missingProperty("contents", "contents",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: BannerGridCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject() opens the JSON object, name() writes each name, endObject() closes the object
        writer.beginObject()
        writer.name("header")
        this.headerAdapter.toJson(writer, value.header)
        writer.name("contentDescription")
        this.contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("contents")
        this.contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
                .append("BannerGridCardDataResponse")
                .append(')')
    }
}
