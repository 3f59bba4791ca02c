/*
 * Converts between JSON objects and EvdaDorItemCardDataResponse, reading keys by index against a
 * fixed options table and delegating each value to a String adapter fetched from Moshi at
 * construction. id and imageUrl are required and non-null, action may be absent or null, and
 * unknown keys are skipped.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EvdaDorItemCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EvdaDorItemCardDataResponse>() {

    private val options = JsonReader.Options.of("id", "imageUrl", "action")
    /**
     * Shared by both required fields, id and imageUrl; action uses the separate nullable adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val optionalStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): EvdaDorItemCardDataResponse? {
        var id: String? = null
        var imageUrl: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present but null id or imageUrl throws unexpectedNull here; a missing one
                // throws missingProperty when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> action = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EvdaDorItemCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, response: EvdaDorItemCardDataResponse?) {
        // Null input is rejected rather than written as JSON null; callers wanting that must wrap
        // this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, response.imageUrl)

        writer.name("action")
        optionalStringAdapter.toJson(writer, response.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EvdaDorItemCardDataResponse)"
}
