/*
 * Reads and writes InfoPosterCarouselCardContentResponse JSON with Moshi. Required fields are
 * checked twice. A key present with a null value fails as soon as it is read. A key never seen
 * fails when the object is built after endObject. borderMode goes through a separate nullable
 * adapter and is the only field allowed to stay null. toJson emits all six keys in a fixed order,
 * writing borderMode even when it is null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoPosterCarouselCardContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfoPosterCarouselCardContentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "iconUrl",
        "borderMode",
        "action",
    )

    /**
     * Shared by id, title, subtitle, iconUrl and action. A JSON null read through it comes back as
     * Kotlin null, and the call sites turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "borderMode",
    )

    override fun fromJson(reader: JsonReader): InfoPosterCarouselCardContentResponse {
        // Locals start as null, so a null after the loop means the key never appeared in the
        // object.
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var iconUrl: String? = null
        var borderMode: String? = null
        var action: String? = null

        reader.beginObject()
        // If a key repeats, each occurrence overwrites the local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"id": null} stops here with a JsonDataException naming id, before
                    // any later key is read.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                3 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                }
                4 -> {
                    // There is no null check, so both a JSON null and an absent key leave
                    // borderMode null.
                    borderMode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is consumed so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object holding only id, title, subtitle and iconUrl passes the first four
        // checks and fails on action as a missing property.
        return InfoPosterCarouselCardContentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            borderMode = borderMode,
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InfoPosterCarouselCardContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("borderMode")
        nullableStringAdapter.toJson(writer, value.borderMode)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InfoPosterCarouselCardContentResponse)"
}
