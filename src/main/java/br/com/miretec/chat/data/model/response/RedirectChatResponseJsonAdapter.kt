/*
 * Reads and writes RedirectChatResponse as a JSON object whose single required key is chatId,
 * using one String adapter obtained from Moshi at construction. Unknown keys are skipped while
 * reading, and writing emits only chatId.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * [JsonAdapter] for [RedirectChatResponse].
 */
class RedirectChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectChatResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("chatId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chatId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RedirectChatResponse)"
    }

    override fun fromJson(reader: JsonReader): RedirectChatResponse {
        var chatId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for chatId and -1 for any other name, which falls to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                else -> { // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // chatId is still null here only if the key never appeared, so {} throws missingProperty,
        // while an explicit null was already rejected inside the loop.
        return RedirectChatResponse(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: RedirectChatResponse?) {
        // A null response is rejected rather than written, since the output object always needs a
        // chatId.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        stringAdapter.toJson(writer, response.chatId)
        writer.endObject()
    }
}
