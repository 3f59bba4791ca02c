/*
 * Reads and writes ClubProgressCardElementData as a JSON object with five required keys: four
 * strings and an ElementProgress. Reading fills local nullable slots in any key order, skips
 * unknown keys, throws unexpectedNull on an explicit null and missingProperty on an absent key
 * after the object closes. Writing emits all five keys in declaration order.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClubProgressCardElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubProgressCardElementData>() {

    /**
     * Key order fixes the selectName indices 0 to 4 used in fromJson; reordering this list means
     * remapping the when branches.
     */
    private val options =
        JsonReader.Options.of("title", "description", "expiration", "acquired", "progress")

    /**
     * One String adapter serves all four text fields; "title" is only the name passed to Moshi
     * when it is requested.
     */
    private val stringAdapter = moshi.adapter<String>(
        java.lang.String::class.java,
        emptySet(),
        "title"
    )
    private val progressAdapter = moshi.adapter<ElementProgress>(
        ElementProgress::class.java,
        emptySet(),
        "progress"
    )

    override fun fromJson(reader: JsonReader): ClubProgressCardElementData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var expiration: String? = null
        var acquired: String? = null
        var progress: ElementProgress? = null
        while (reader.hasNext()) {
            // A duplicated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)
                2 -> expiration =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("expiration", "expiration", reader)
                3 -> acquired =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("acquired", "acquired", reader)
                4 -> progress =
                    progressAdapter.fromJson(reader) ?: throw unexpectedNull("progress", "progress", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so with several keys missing the error names the first
        // one, title before description and so on.
        return ClubProgressCardElementData(
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            expiration = expiration ?: throw missingProperty("expiration", "expiration", reader),
            acquired = acquired ?: throw missingProperty("acquired", "acquired", reader),
            progress = progress ?: throw missingProperty("progress", "progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: ClubProgressCardElementData?) {
        // Writing a null value throws; wrap the adapter with nullSafe() when null must be written.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        writer.name("description")
        stringAdapter.toJson(writer, data.description)
        writer.name("expiration")
        stringAdapter.toJson(writer, data.expiration)
        writer.name("acquired")
        stringAdapter.toJson(writer, data.acquired)
        writer.name("progress")
        progressAdapter.toJson(writer, data.progress)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 fits exactly: 21 characters of "GeneratedJsonAdapter(", 27 of
        // "ClubProgressCardElementData", and one for ')'.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ClubProgressCardElementData") .append(')')
        }
    }
}
