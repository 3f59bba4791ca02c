/*
 * Reads and writes ReportChatResponse as a JSON object with the single key chatId. Both directions
 * pass the value through a nullable String adapter obtained from Moshi.
 */
package br.com.miretec.chat.data.model.response.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReportChatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "chatId")

    override fun fromJson(reader: JsonReader): ReportChatResponse {
        var chatId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for chatId and -1 for any key not in options.
            when (reader.selectName(options)) {
                // A repeated chatId key overwrites the earlier value, and a missing key leaves it
                // null.
                0 -> chatId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportChatResponse(
            chatId = chatId
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportChatResponse?) {
        // A null response object is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        nullableStringAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReportChatResponse").append(')')
    }
}
