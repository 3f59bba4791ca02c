/*
 * Adds one evaluation entry at the end of a chat's messages when evaluation is offered and the
 * chat is solved or closed; otherwise it returns the messages unchanged.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatEvaluationMessageModel
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ChatModel

class ChatEvaluationMessageAppender : AppendChatEvaluationMessages {

    /**
     * The entry is stamped with the chat's last update time and records whether the chat is
     * already evaluated and closed.
     */
    private fun createEvaluationMessage(chat: ChatModel) =
        ChatEvaluationMessageModel(
            id = "",
            chatId = chat.id,
            createdAt = chat.updatedAt,
            status = ChatMessageStatus.SENT,
            isChatEvaluated = chat.isEvaluated,
            isChatClosed = chat.isStatusClosed
        )

    override fun append(chat: ChatModel): List<ChatMessageModel> =
        if (chat.shouldAppendEvaluation()) {
            chat.messages + createEvaluationMessage(chat)
        } else {
            chat.messages
        }

    private fun ChatModel.shouldAppendEvaluation(): Boolean =
        capabilities.isEvaluationAvailable && (isSolved || isStatusClosed)
}
