/*
 * Converts InfoPosterElementData to and from a JSON object with the keys title, subtitle, icon and
 * borderMode. The nested value adapters are fetched from the Moshi instance once, at construction,
 * and reused on every call. Reading may meet the keys in any order, so each value is held in a
 * local until the object closes, and only then is the data object built. Writing always emits all
 * four keys, in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoPosterElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPosterElementData>() {
    /**
     * The key order here sets the index that selectName returns: 0 title, 1 subtitle, 2 icon, 3
     * borderMode. Reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle", "icon",
        "borderMode"
    )

    /**
     * This one non-null String adapter reads and writes both title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val elementImageAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    private val borderModeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "borderMode")

    /**
     * The capacity 43 is the exact result length: 21 characters of prefix, 21 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InfoPosterElementData").append(')')
    }

    public override fun fromJson(reader: JsonReader): InfoPosterElementData {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var icon: ElementImage? = null
        var borderMode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails at once with the reader's path. If a
                    // key repeats, the later value overwrites the earlier one.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                2 -> {
                    icon = elementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                // borderMode is optional, so an explicit null and a missing key both leave it
                // null.
                3 -> borderMode = borderModeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the payload do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared fail here, checked in the order title, subtitle, icon.
        // Only the first missing key is reported.
        return InfoPosterElementData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            borderMode = borderMode
        )
    }

    public override fun toJson(writer: JsonWriter, value: InfoPosterElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("icon")
        elementImageAdapter.toJson(writer, value.icon)
        writer.name("borderMode")
        // A null borderMode is still passed to the nullable adapter instead of being skipped here.
        borderModeAdapter.toJson(writer, value.borderMode)
        writer.endObject()
    }
}
