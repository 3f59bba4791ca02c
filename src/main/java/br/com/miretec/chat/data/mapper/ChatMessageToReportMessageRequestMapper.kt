/*
 * Converts a list of domain chat messages into report request objects, one for each message of a
 * known kind. The private per-message function chooses the report type code, sender and body by
 * concrete subclass. mapFrom keeps the non-null results in input order. Any other message subclass
 * is silently skipped, so fewer requests than messages can come out.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.request.report.ReportChatMessageRequest
import br.com.miretec.chat.data.model.request.report.ReportChatMessageType
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.SystemMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import app.core.mapping.Mapper

class ChatMessageToReportMessageRequestMapper :
    Mapper<List<ChatMessageModel>, List<ReportChatMessageRequest>> {

    /**
     * The body is the text content for text and system messages and the media URL for images. A
     * system message has a null sender. The timestamp is createdAt as epoch milliseconds.
     */
    private fun mapToReportChatMessageRequest(from: ChatMessageModel): ReportChatMessageRequest? {
        return when (from) {
            is TextMessageModel -> ReportChatMessageRequest(
                type = ReportChatMessageType.MESG.name,
                senderId = from.authorId,
                body = from.content,
                timestamp = from.createdAt.time
            )
            is ImageMessageModel -> ReportChatMessageRequest(
                type = ReportChatMessageType.FILE.name,
                senderId = from.authorId,
                body = from.mediaUrl,
                timestamp = from.createdAt.time
            )
            is SystemMessageModel -> ReportChatMessageRequest(
                type = ReportChatMessageType.ADMM.name,
                senderId = null,
                body = from.content,
                timestamp = from.createdAt.time
            )
            else -> null
        }
    }

    /**
     * An empty list maps to an empty list.
     */
    override fun mapFrom(from: List<ChatMessageModel>): List<ReportChatMessageRequest> {
        return mutableListOf<ReportChatMessageRequest>().apply {
            from.forEach { chatMessageModel ->
                mapToReportChatMessageRequest(chatMessageModel)?.let(::add)
            }
        }
    }
}
