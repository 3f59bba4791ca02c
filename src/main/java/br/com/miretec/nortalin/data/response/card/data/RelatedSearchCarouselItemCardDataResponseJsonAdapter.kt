/*
 * Reads and writes RelatedSearchCarouselItemCardDataResponse as a JSON object. fromJson collects
 * fields in any key order, skips unknown keys and builds the item once the object ends. id, title
 * and formattedTitle must be present and non-null, while action and fontIcon may be absent or
 * null. toJson writes all five keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedSearchCarouselItemCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelatedSearchCarouselItemCardDataResponse?>() {
    /**
     * The index of each name is the value selectName returns for it, matched by the when branches
     * in fromJson.
     */
    private val options: Options = Options.of(
        "id",
        "title",
        "formattedTitle",
        "action",
        "fontIcon"
    )
    /**
     * Used for the three required strings; each call site turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Same String lookup as stringAdapter, used for action and fontIcon, whose nulls are stored as
     * they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelatedSearchCarouselItemCardDataResponse)"
    }

    override fun fromJson(reader: JsonReader): RelatedSearchCarouselItemCardDataResponse? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var formattedTitle: String? = null
        var action: String? = null
        var fontIcon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding a JSON null fails right away and names the field; a
                // required key that never appears fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> formattedTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formattedTitle", "formattedTitle", reader)
                3 -> action = nullableStringAdapter.fromJson(reader)
                4 -> fontIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":"b"} reaches this point with formattedTitle still null and
        // throws missingProperty for formattedTitle.
        return RelatedSearchCarouselItemCardDataResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            formattedTitle ?: throw Util.missingProperty("formattedTitle", "formattedTitle", reader),
            action,
            fontIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedSearchCarouselItemCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("formattedTitle")
        stringAdapter.toJson(writer, value_.formattedTitle)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("fontIcon")
        nullableStringAdapter.toJson(writer, value_.fontIcon)
        writer.endObject()
    }
}
