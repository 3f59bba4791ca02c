/*
 * Converts OpenSupportChatMetadataResponse to and from a JSON object with the keys chatId and
 * orderId. It uses String adapters looked up once from Moshi in init, and both fromJson and toJson
 * reuse them. Reading accepts keys in any order and skips unknown ones. orderId must be present
 * and non-null, while chatId may be absent or null.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * [JsonAdapter] for [OpenSupportChatMetadataResponse].
 */
class OpenSupportChatMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenSupportChatMetadataResponse>() {

    /**
     * The positions here are the indices selectName returns, so the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "orderId")
    private val nullableStringAdapter: JsonAdapter<String?>
    private val stringAdapter: JsonAdapter<String>

    init {
        val moshiBuilder = moshi
        nullableStringAdapter = moshiBuilder.adapter(String::class.java, emptySet(), "chatId")
        stringAdapter = moshiBuilder.adapter(String::class.java, emptySet(), "orderId")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OpenSupportChatMetadataResponse)"
    }

    override fun fromJson(reader: JsonReader): OpenSupportChatMetadataResponse {
        var chatId: String? = null
        var orderId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> chatId = nullableStringAdapter.fromJson(reader)
                // A null value throws here at once, while an absent key is caught after the loop
                // by missingProperty; a repeated key just overwrites the earlier value.
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                else -> { // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"orderId":"A1","extra":5}, chatId stays null and "extra" is skipped, giving chatId
        // = null, orderId = A1.
        return OpenSupportChatMetadataResponse(
            chatId = chatId,
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: OpenSupportChatMetadataResponse?) {
        // A null response is rejected rather than written; callers that need null output use the
        // nullSafe wrapper named in the message.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        // Whether a null chatId appears as null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.chatId)
        writer.name("orderId")
        stringAdapter.toJson(writer, response.orderId)
        writer.endObject()
    }
}
