/*
 * Reads and writes RelatedSearchCarouselCardDataResponse as a JSON object, passing the header, the
 * strings and the contents list to Moshi adapters built once per instance. fromJson accepts keys
 * in any order, skips unknown ones and requires only contents. The other three fields stay null
 * when absent or null. toJson writes all four keys in a fixed order, including those whose value
 * is null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RelatedSearchCarouselCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedSearchCarouselCardDataResponse?>() {

    /**
     * Positions here match the when branches in fromJson: header 0, contentDescription 1, contents
     * 2, horizontalAlignment 3.
     */
    private val options: Options = Options.of("header", "contentDescription", "contents", "horizontalAlignment")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java,
        emptySet(), "header")
    /**
     * Shared by both nullable string fields, contentDescription and horizontalAlignment.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "contentDescription")
    /**
     * Elements are typed as Any, so they come back as Moshi's generic values such as maps, lists,
     * strings and numbers rather than as card classes.
     */
    private val contentsAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Any::class.java), emptySet(), "contents")

    override fun toString(): String = "GeneratedJsonAdapter(RelatedSearchCarouselCardDataResponse)"

    override fun fromJson(reader: JsonReader): RelatedSearchCarouselCardDataResponse? {
        reader.beginObject()
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        var horizontalAlignment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = stringAdapter.fromJson(reader)
                // A JSON null for contents fails at once, while an absent contents key fails only
                // after the object is closed, in the constructor call below.
                2 -> contents =
                    contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                3 -> horizontalAlignment = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedSearchCarouselCardDataResponse(header, contentDescription,
            contents ?: throw Util.missingProperty("contents", "contents", reader),
            horizontalAlignment)
    }

    override fun toJson(writer: JsonWriter, value_: RelatedSearchCarouselCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.name("horizontalAlignment")
        stringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.endObject()
    }
}
