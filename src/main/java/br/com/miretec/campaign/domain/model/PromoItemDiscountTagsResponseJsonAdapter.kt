/*
 * Converts PromoItemDiscountTagsResponse to and from JSON with Moshi, handing each field to a
 * per-type adapter built once from the given Moshi instance. fromJson reads the object key by key
 * into nullable locals, matching names through a precomputed options table, and builds the
 * response only after the whole object is consumed. Any required field that is null or absent
 * fails the read. toJson writes all six names in a fixed order.
 */
package br.com.miretec.campaign.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PromoItemDiscountTagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoItemDiscountTagsResponse>() {
    /**
     * The order here fixes the indexes selectName returns, backgroundColor at 0 through tags at 5,
     * so reordering these strings means reordering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
            "description", "title", "textColor", "enabled", "tags")

    /**
     * Shared by backgroundColor, title and textColor, whose null results fromJson turns into
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "backgroundColor")

    /**
     * Kept apart from stringAdapter because a null it returns is a valid description.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * The parameterized type gives Moshi the String element type, which is erased at runtime.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    override fun fromJson(reader: JsonReader): PromoItemDiscountTagsResponse {
        // Each local starts as null, so after the loop null means the key never appeared or, for
        // description only, was JSON null.
        var backgroundColor: String? = null
        var description: String? = null
        var title: String? = null
        var textColor: String? = null
        var enabled: Boolean? = null
        var tags: List<String>? = null
        reader.beginObject()
        // A repeated key is assigned again, so its last value wins.
        while (reader.hasNext()) {
            // For {"title":"X","extra":1}, title matches index 2 and extra gets -1 and is skipped.
            when (reader.selectName(this.options)) {
                // A key present with a null value fails here with unexpectedNull, not the
                // missingProperty error used for an absent key.
                0 ->
                    backgroundColor = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                1 -> description = this.descriptionAdapter.fromJson(reader)
                2 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                3 ->
                    textColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
                            "textColor", reader)
                4 ->
                    enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                5 -> tags = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next pass would read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys absent from the input throw missingProperty here; an object lacking only
        // tags still fails.
        return PromoItemDiscountTagsResponse(
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                description = description,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoItemDiscountTagsResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value through the matching field adapter.
        writer.beginObject()
        writer.name("backgroundColor")
        this.stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value.description)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("textColor")
        this.stringAdapter.toJson(writer, value.textColor)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value.enabled)
        writer.name("tags")
        this.listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the adapted type; the capacity only presizes the buffer.
        val result = StringBuilder(51)
        result.append("GeneratedJsonAdapter(").append("PromoItemDiscountTagsResponse").append(')')
        return result.toString()
    }
}
