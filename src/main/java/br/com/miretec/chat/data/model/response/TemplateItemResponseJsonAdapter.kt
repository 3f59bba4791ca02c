/*
 * Converts TemplateItemResponse to and from a JSON object with an optional integer quantity and a
 * required string title. The adapters for both fields come from Moshi in init and are shared by
 * reading and writing. fromJson accepts keys in any order, skips unknown ones, and fails only when
 * title is missing or null.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * [JsonAdapter] for [TemplateItemResponse].
 */
class TemplateItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateItemResponse>() {

    /**
     * Index 0 is quantity and 1 is title, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "title")
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val stringAdapter: JsonAdapter<String>

    init {
        val moshiBuilder = moshi
        // The boxed Integer type is requested so the adapter's result can be null for a JSON null.
        nullableIntAdapter = moshiBuilder.adapter(Int::class.javaObjectType, emptySet(), "quantity")
        stringAdapter = moshiBuilder.adapter(String::class.java, emptySet(), "title")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TemplateItemResponse)"
    }

    override fun fromJson(reader: JsonReader): TemplateItemResponse {
        var quantity: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // quantity has no null check, so {"title":"t"} parses to quantity = null, title =
                // t.
                0 -> quantity = nullableIntAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                else -> { // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is still null here only if the key never appeared, since a null value already
        // threw inside the loop.
        return TemplateItemResponse(
            quantity = quantity,
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: TemplateItemResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        // Both names are written every time; a null quantity goes through the nullable adapter
        // rather than being skipped here.
        nullableIntAdapter.toJson(writer, response.quantity)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.endObject()
    }
}
