/*
 * Reduces an InboxModel to a ChatSummaryModel with its id, unread count, closed flag, type and a
 * message counter.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMessageCounterModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.InboxModel

class InboxModelToChatSummaryModelMapper : Mapper<InboxModel, ChatSummaryModel> {

    /**
     * The counter uses the last message time and falls back to the chat's creation date, so a chat
     * with no messages still has a reference time.
     */
    override fun mapFrom(from: InboxModel) =
        ChatSummaryModel(
            from.id,
            from.unreadCount,
            from.isStatusClosed,
            from.type,
            ChatMessageCounterModel(
                from.lastMessage?.messageTimestamp ?: from.createdAt
            )
        )
}
