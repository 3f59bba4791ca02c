/*
 * Converts ReportChatRequest to and from a JSON object with seven required keys, six strings and
 * one array of chat messages. fromJson matches keys in any order through the options table, stores
 * each value in a nullable local, and skips unknown keys. After endObject it checks that every key
 * was seen. toJson writes all seven keys in declaration order. The message list is read and
 * written by a list adapter built once from Moshi, which delegates each element to whatever
 * adapter Moshi supplies for ReportChatMessageRequest.
 */
package br.com.miretec.chat.data.model.request.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReportChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportChatRequest>() {
    /**
     * The order fixes the indexes that selectName returns: comment is 0 and chatMessages is 6. It
     * must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment",
        "orderUuid",
        "reason",
        "sessionId",
        "appVersion",
        "operationalSystem",
        "chatMessages"
    )

    /**
     * Shared by all six string fields; the name passed is used only for lookup annotations, so
     * reusing comment's name for the others has no effect on reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")
    /**
     * MutableList::class.java is java.util.List, so the type requested is
     * List<ReportChatMessageRequest>. Each element is read and written by Moshi's adapter for
     * ReportChatMessageRequest.
     */
    private val listOfReportChatMessageRequestAdapter: JsonAdapter<MutableList<ReportChatMessageRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ReportChatMessageRequest::class.java
            ), emptySet(), "chatMessages"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ReportChatRequest)"

    /**
     * Expects the reader positioned at an object; a duplicate key simply overwrites the earlier
     * value, since each branch assigns without checking.
     */
    override fun fromJson(reader: JsonReader): ReportChatRequest {
        reader.beginObject()
        var comment: String? = null
        var orderUuid: String? = null
        var reason: String? = null
        var sessionId: String? = null
        var appVersion: String? = null
        var operationalSystem: String? = null
        // Stays null until the chatMessages key appears, which lets the final check detect a
        // missing key.
        var chatMessages: MutableList<ReportChatMessageRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any string key throws unexpectedNull right away, before the
                    // rest of the object is read.
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comment",
                        "comment",
                        reader
                    )
                }
                1 -> {
                    orderUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderUuid",
                        "orderUuid",
                        reader
                    )
                }
                2 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reason",
                        "reason",
                        reader
                    )
                }
                3 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "sessionId",
                        reader
                    )
                }
                4 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion",
                        "appVersion",
                        reader
                    )
                }
                5 -> {
                    operationalSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operationalSystem",
                        "operationalSystem",
                        reader
                    )
                }
                6 -> {
                    // A JSON null array throws unexpectedNull, while an empty array is accepted
                    // and gives an empty list.
                    chatMessages = listOfReportChatMessageRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chatMessages",
                        "chatMessages",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first still-null field, in the order listed here, throws missingProperty naming it.
        // For example, input lacking both reason and sessionId reports reason.
        return ReportChatRequest(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            operationalSystem = operationalSystem ?: throw Util.missingProperty(
                "operationalSystem",
                "operationalSystem",
                reader
            ),
            chatMessages = chatMessages ?: throw Util.missingProperty("chatMessages", "chatMessages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportChatRequest?) {
        // Null is refused; writing a nullable report needs nullSafe() around this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("orderUuid")
        stringAdapter.toJson(writer, value.orderUuid)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("operationalSystem")
        stringAdapter.toJson(writer, value.operationalSystem)
        writer.name("chatMessages")
        // toMutableList copies the read-only list into a new list, because the delegate adapter is
        // typed for MutableList.
        listOfReportChatMessageRequestAdapter.toJson(writer, value.chatMessages.toMutableList())
        writer.endObject()
    }
}
