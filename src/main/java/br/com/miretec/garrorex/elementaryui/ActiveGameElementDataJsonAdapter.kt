/*
 * Converts ActiveGameElementData to and from a JSON object with five keys, using one
 * Moshi-supplied adapter per field. fromJson holds each field in a nullable local, matches keys by
 * their index in options and skips unknown keys. After the object closes, it requires title, icon
 * and progress, leaves description optional and defaults clickable. toJson writes all five keys in
 * declaration order, including description when it is null.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveGameElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveGameElementData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "description", "clickable", "icon", "progress"
        )

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val clickableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "clickable")

    private val iconAdapter: JsonAdapter<ElementImage> =
        moshi.adapter(ElementImage::class.java, emptySet(), "icon")

    private val progressAdapter: JsonAdapter<GameElementProgress> =
        moshi.adapter(GameElementProgress::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): ActiveGameElementData {
        var title: String? = null
        var description: String? = null
        var clickable: Boolean? = null
        var icon: ElementImage? = null
        var progress: GameElementProgress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title, icon and progress fail on an explicit null here, and on absence in the
                // constructor call below.
                0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                // description has no null check: an explicit JSON null and an absent key both
                // leave it null, and a later duplicate key can reset it to null.
                1 -> description = descriptionAdapter.fromJson(reader)
                // Unlike an absent key, an explicit null for clickable is rejected instead of
                // becoming true.
                2 -> clickable = clickableAdapter.fromJson(reader) ?: throw unexpectedNull("clickable", "clickable", reader)
                3 -> icon = iconAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
                4 -> progress = progressAdapter.fromJson(reader) ?: throw unexpectedNull("progress", "progress", reader)
                -1 -> {
                    // Any name outside the five keys is dropped along with its whole value, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActiveGameElementData(
            title = title ?: throw missingProperty("title", "title", reader),
            description = description,
            // An absent "clickable" falls back to the constructor default
            clickable = clickable ?: true,
            icon = icon ?: throw missingProperty("icon", "icon", reader),
            progress = progress ?: throw missingProperty("progress", "progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveGameElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("clickable")
        clickableAdapter.toJson(writer, value.clickable)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 characters of prefix, 21 for ActiveGameElementData and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActiveGameElementData").append(')')
    }
}
