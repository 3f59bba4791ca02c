/*
 * Converts EmptyStateCardElementData to and from a JSON object with the keys title, subtitle and
 * icon. fromJson reads keys in any order into nullable locals, skips unknown ones, and checks only
 * after endObject that subtitle and icon were supplied. title alone may be missing or null. An
 * explicit JSON null for subtitle or icon fails at once with the reader's path, whereas an absent
 * key fails when the object is built. toJson writes the three names in a fixed order, using field
 * adapters fetched from Moshi at construction.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EmptyStateCardElementDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmptyStateCardElementData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "icon")

    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val subtitleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val iconAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    /**
     * Capacity 47 is 21 + 25 + 1 characters of the result.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("EmptyStateCardElementData").append(')')
        }

    override fun fromJson(reader: JsonReader): EmptyStateCardElementData {
        var title: String? = null
        // These are nullable only to track whether the key was seen; the built object never
        // receives null for subtitle or icon.
        var subtitle: String? = null
        var icon: ElementImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title
                    title = titleAdapter.fromJson(reader)
                }
                1 -> {
                    // subtitle
                    subtitle = subtitleAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle",
                        "subtitle", reader)
                }
                2 -> {
                    // icon
                    icon = iconAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only a subtitle reaches this point with icon still null,
        // and missingProperty is thrown for icon.
        return EmptyStateCardElementData(
            title = title,
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            icon = icon ?: throw missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyStateCardElementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
