/*
 * Converts JSON objects to and from BannerGridItemCardDataResponse with Moshi. fromJson maps each
 * name to its index in the options table, stores the values in locals and builds the response
 * after endObject, so the order of names in the input does not matter. id, imageUrl and title must
 * be present and non-null, while action may be null or absent. toJson writes the four fields in
 * options order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerGridItemCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerGridItemCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "imageUrl", "title", "action")

    /**
     * One String adapter serves all three required fields; the "id" argument only names the field
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * A separate nullable-typed reference to a String adapter lets action take a JSON null without
     * the unexpectedNull check that the required fields use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    override fun fromJson(reader: JsonReader): BannerGridItemCardDataResponse {
        var id: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var action: String? = null

        // beginObject() opens the JSON object, endObject() below closes it
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                2 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> action = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","imageUrl":"u"} with no title reaches this point with title still
        // null, so missingProperty throws for title.
        return BannerGridItemCardDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl",
                        reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                action = action)
    }

    override fun toJson(writer: JsonWriter, value: BannerGridItemCardDataResponse?) {
        // Only non-null input can be written, because a null has no object form here; wrapping the
        // adapter with nullSafe() is how null gets written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject() opens the JSON object, name() writes each name, endObject() closes the object
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
                .append("BannerGridItemCardDataResponse")
                .append(')')
    }
}
