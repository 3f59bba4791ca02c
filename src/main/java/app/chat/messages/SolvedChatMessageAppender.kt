/*
 * Appends one solved entry when the chat is solved or closed, recording the chat's status and type
 * and stamped with its last update time. Other chats keep their messages unchanged.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.SolvedChatMessageModel

class SolvedChatMessageAppender : AppendSolvedChatMessages {

    private fun createSolvedMessage(chat: ChatModel) =
        SolvedChatMessageModel(
            id = "",
            chatId = chat.id,
            createdAt = chat.updatedAt,
            status = ChatMessageStatus.SENT,
            chatStatus = chat.status,
            chatType = chat.type
        )

    private fun appendSolvedMessage(chat: ChatModel) =
        chat.messages + createSolvedMessage(chat)

    override fun append(chat: ChatModel): List<ChatMessageModel> =
        if (chat.isSolved || chat.isStatusClosed) {
            appendSolvedMessage(chat)
        } else {
            chat.messages
        }
}
