/*
 * Converts BenefitDetailElementData to and from a JSON object by handing each of its four fields
 * to a Moshi adapter obtained once at construction. Reading collects fields into nullable locals
 * in whatever order the keys arrive and builds the object only after the closing brace, so every
 * field must be present and non-null. Writing emits the four keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BenefitDetailElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitDetailElementData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "details", "icon",
            "progress")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Resolves List<String> as a parameterized type so Moshi supplies an adapter for a list of
     * String elements.
     */
    private val detailsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "details")

    private val iconAdapter: JsonAdapter<ElementImage> =
            moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    private val progressAdapter: JsonAdapter<BenefitDetailProgress> =
            moshi.adapter(BenefitDetailProgress::class.java, emptySet(), "progress")

    /**
     * 46 is the exact length of the result: 21 characters of prefix, 24 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BenefitDetailElementData").append(')') }

    override fun fromJson(reader: JsonReader): BenefitDetailElementData {
        reader.beginObject()
        var title: String? = null
        var details: List<String>? = null
        var icon: ElementImage? = null
        var progress: BenefitDetailProgress? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws here, while a repeated key just overwrites
                // the earlier value.
                0 -> title = titleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> details = detailsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("details", "details", reader)
                2 -> icon = iconAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("icon", "icon", reader)
                3 -> progress = progressAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("progress", "progress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its variable null, which throws a JsonDataException naming the
        // missing field.
        return BenefitDetailElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitDetailElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.endObject()
    }
}
