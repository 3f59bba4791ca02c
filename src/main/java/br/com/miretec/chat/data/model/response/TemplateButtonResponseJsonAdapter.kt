/*
 * Maps TemplateButtonResponse to and from a JSON object with title, action, style and metadata.
 * One String adapter serves the three required fields and a separate one serves the nullable
 * metadata. Both are fetched in init and shared by fromJson and toJson. Reading collects each
 * value into a local by key index and then builds the object, so a required key that is missing or
 * null makes parsing fail.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * [JsonAdapter] for [TemplateButtonResponse].
 */
class TemplateButtonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateButtonResponse>() {

    /**
     * Indices 0 to 3 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "style", "metadata")
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val moshiBuilder = moshi
        stringAdapter = moshiBuilder.adapter(String::class.java, emptySet(), "title")
        nullableStringAdapter = moshiBuilder.adapter(String::class.java, emptySet(), "metadata")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TemplateButtonResponse)"
    }

    override fun fromJson(reader: JsonReader): TemplateButtonResponse {
        var title: String? = null
        var action: String? = null
        var style: String? = null
        var metadata: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // Each required field throws on a null value as soon as it is read, naming the
                // JSON key and the reader's path.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                // metadata has no check, so both a null value and an absent key yield null.
                3 -> metadata = nullableStringAdapter.fromJson(reader)
                else -> { // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in argument order, so for {"action":"a","style":"s"}
        // the error names title.
        return TemplateButtonResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
            metadata = metadata,
        )
    }

    override fun toJson(writer: JsonWriter, response: TemplateButtonResponse?) {
        // A null response is rejected rather than written; callers that need null output use the
        // nullSafe wrapper named in the message.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("style")
        stringAdapter.toJson(writer, response.style)
        writer.name("metadata")
        // All four names are written every time; a null metadata is passed to the nullable adapter
        // rather than skipped here.
        nullableStringAdapter.toJson(writer, response.metadata)
        writer.endObject()
    }
}
