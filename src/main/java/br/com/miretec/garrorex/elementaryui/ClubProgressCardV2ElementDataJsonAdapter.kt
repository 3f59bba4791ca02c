/*
 * Converts ClubProgressCardV2ElementData to and from a JSON object through Moshi's streaming
 * reader and writer. The constructor looks up one adapter per value type from the given Moshi, and
 * both fromJson and toJson hand each field to those adapters. fromJson collects fields into local
 * nullable variables while it walks the object and builds the data only after endObject, so the
 * required-field checks run once the whole object has been read.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementActionButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClubProgressCardV2ElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubProgressCardV2ElementData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "expiration", "acquired", "progress", "button",
        "style")

    /**
     * This single adapter also serves description, expiration and acquired; the last argument only
     * labels the field in Moshi's error message if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val progressAdapter: JsonAdapter<ElementProgress> =
        moshi.adapter(ElementProgress::class.java, emptySet(), "progress")

    private val buttonAdapter: JsonAdapter<ElementActionButton> =
        moshi.adapter(ElementActionButton::class.java, emptySet(), "button")

    private val styleAdapter: JsonAdapter<ElementStyle> = moshi.adapter(ElementStyle::class.java,
        emptySet(), "style")

    /**
     * A capacity of 51 is the exact result length: 21 characters for the opening prefix, 29 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClubProgressCardV2ElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubProgressCardV2ElementData {
        var title: String? = null

        var description: String? = null

        var expiration: String? = null

        var acquired: String? = null

        var progress: ElementProgress? = null

        var button: ElementActionButton? = null

        var style: ElementStyle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. For the
            // five required fields, an explicit JSON null fails at once with unexpectedNull, while
            // an absent key is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)

                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description",
                        reader)

                }
                2 -> {
                    expiration = stringAdapter.fromJson(reader) ?: throw unexpectedNull("expiration", "expiration",
                        reader)

                }
                3 -> {
                    acquired = stringAdapter.fromJson(reader) ?: throw unexpectedNull("acquired", "acquired",
                        reader)

                }
                4 -> {
                    progress = progressAdapter.fromJson(reader) ?: throw unexpectedNull("progress", "progress",
                        reader)

                }
                // button and style are optional: an explicit null and a missing key both leave
                // them null, and neither case throws.
                5 -> button = buttonAdapter.fromJson(reader)
                6 -> style = styleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the unmatched name, so skipName must
                    // run before skipValue discards the value, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field still null here never appeared in the object and raises
        // missingProperty. For example, an object holding only title fails on description, the
        // first one checked.
        return ClubProgressCardV2ElementData(
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            expiration = expiration ?: throw missingProperty("expiration", "expiration", reader),
            acquired = acquired ?: throw missingProperty("acquired", "acquired", reader),
            progress = progress ?: throw missingProperty("progress", "progress", reader),
            button = button,
            style = style
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubProgressCardV2ElementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The seven names are written in the same order as options. button and style are written
        // even when null, and their adapters and the writer's settings decide how that null
        // appears.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)

        writer.name("acquired")
        stringAdapter.toJson(writer, value_.acquired)

        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)

        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)

        writer.name("style")
        styleAdapter.toJson(writer, value_.style)

        writer.endObject()
    }
}
