/*
 * Reads and writes ThumbInfoBannerCardElementData as a JSON object with the keys "title",
 * "description", "clickable" and "icon", using one adapter per value type from the given Moshi
 * instance. fromJson gathers values into nullable locals in any key order, skipping unknown keys,
 * and then builds the object. Title and icon are required, description may be absent or null, and
 * a missing clickable becomes true. toJson always writes all four keys.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThumbInfoBannerCardElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbInfoBannerCardElementData>() {

    /**
     * Indexes 0 to 3 here drive the when branches in fromJson, so reordering this list requires
     * reordering those.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "description",
            "clickable",
            "icon"
        )

    /**
     * The two String adapters differ only in how their results are used: description keeps a null,
     * while title rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "clickable")

    private val imageAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ThumbInfoBannerCardElementData {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var clickable: Boolean? = null
        var icon: ElementImage? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // An explicit false is kept, and a JSON null is rejected rather than defaulted, so
                // only an absent key yields true.
                2 -> clickable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clickable", "clickable", reader)
                3 -> icon = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","icon":{...}} yields description null and clickable true,
        // while a body without "icon" throws.
        return ThumbInfoBannerCardElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            // An absent "clickable" falls back to the class default.
            clickable = clickable ?: true,
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThumbInfoBannerCardElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        // A null description is passed to the adapter rather than skipped, so the key is still
        // named.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("clickable")
        booleanAdapter.toJson(writer, value.clickable)
        writer.name("icon")
        imageAdapter.toJson(writer, value.icon)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThumbInfoBannerCardElementData)"
    }
}
