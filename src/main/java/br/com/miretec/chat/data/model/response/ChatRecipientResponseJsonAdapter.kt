/*
 * Reads and writes ChatRecipientResponse as a JSON object with optional name and imageUrl keys.
 * One nullable string adapter serves both fields, so an absent key and an explicit null both leave
 * the property null, and neither raises an error.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatRecipientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRecipientResponse>() {

    /**
     * These indices drive the when branches below: 0 is name and 1 is imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ChatRecipientResponse {
        reader.beginObject()
        var name: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key replaces the value read earlier; for example, name "A" followed
                // by name null yields null.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatRecipientResponse(name = name, imageUrl = imageUrl)
    }

    override fun toJson(writer: JsonWriter, value: ChatRecipientResponse?) {
        // A null value is rejected here, so callers that need nullable output use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatRecipientResponse)"
    }
}
