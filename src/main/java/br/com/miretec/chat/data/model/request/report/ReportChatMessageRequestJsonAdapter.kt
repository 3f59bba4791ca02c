/*
 * Converts ReportChatMessageRequest to and from a JSON object with the keys type, senderId, body
 * and timestamp. fromJson reads keys in any order into local nullable holders and skips unknown
 * keys. It builds the object only after the closing brace is consumed. toJson writes all four keys
 * in a fixed order. The delegate adapters are obtained once from the Moshi instance in the
 * constructor and reused for every call.
 */
package br.com.miretec.chat.data.model.request.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportChatMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportChatMessageRequest>() {
    /**
     * Key positions here must match the when branches in fromJson: selectName returns 0 for type
     * through 3 for timestamp, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "senderId", "body", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Read with no null check, so a JSON null for senderId or body stays null, unlike type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "senderId")
    /**
     * Uses the primitive long class; a JSON null yields null here, which fromJson turns into
     * unexpectedNull.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(ReportChatMessageRequest)"

    override fun fromJson(reader: JsonReader): ReportChatMessageRequest {
        reader.beginObject()
        var type: String? = null
        var senderId: String? = null
        var body: String? = null
        // Boxed so that a key never seen stays null and can be told apart from a real 0.
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type and timestamp must have been seen, or missingProperty is thrown, while absent
        // senderId or body become null. Example: {"type":"MESG","timestamp":5} yields senderId =
        // null and body = null.
        return ReportChatMessageRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            senderId = senderId,
            body = body,
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportChatMessageRequest?) {
        // Rejects a null value outright; callers that need to write null must wrap this adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value.senderId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
