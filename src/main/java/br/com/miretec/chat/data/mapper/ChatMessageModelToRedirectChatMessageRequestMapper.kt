/*
 * Converts a list of domain chat messages into redirect request objects, one for each message of a
 * known kind. The private per-message function picks the wire type code, sender and body from the
 * concrete subclass. mapFrom then collects the non-null results in input order. Messages of any
 * other subclass are dropped, so the output can be shorter than the input.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.request.RedirectChatMessageRequest
import br.com.miretec.chat.data.model.request.RedirectChatMessageType
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.SystemMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import app.core.mapping.Mapper

class ChatMessageModelToRedirectChatMessageRequestMapper :
    Mapper<List<ChatMessageModel>, List<RedirectChatMessageRequest>> {

    /**
     * Text messages send their content and image messages send the media URL as the body. System
     * messages carry no sender. Every timestamp is createdAt in epoch milliseconds.
     */
    private fun mapToRedirectChatMessageRequest(from: ChatMessageModel): RedirectChatMessageRequest? {
        return when (from) {
            is TextMessageModel -> RedirectChatMessageRequest(
                type = RedirectChatMessageType.MESG.name,
                senderId = from.authorId,
                body = from.content,
                timestamp = from.createdAt.time
            )
            is ImageMessageModel -> RedirectChatMessageRequest(
                type = RedirectChatMessageType.FILE.name,
                senderId = from.authorId,
                body = from.mediaUrl,
                timestamp = from.createdAt.time
            )
            is SystemMessageModel -> RedirectChatMessageRequest(
                type = RedirectChatMessageType.ADMM.name,
                senderId = null,
                body = from.content,
                timestamp = from.createdAt.time
            )
            else -> null
        }
    }

    /**
     * An empty input list yields an empty output list.
     */
    override fun mapFrom(from: List<ChatMessageModel>): List<RedirectChatMessageRequest> {
        return mutableListOf<RedirectChatMessageRequest>().apply {
            from.forEach { chatMessageModel ->
                mapToRedirectChatMessageRequest(chatMessageModel)?.let(::add)
            }
        }
    }
}
