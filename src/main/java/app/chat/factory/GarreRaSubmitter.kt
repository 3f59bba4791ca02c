package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatMessagesRepository
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.SendReportChatData

/**
 * Sends the user's report of a chat (reason and comment, with the chat's sent messages) through the
 * chat repository. On success it gives the id of the chat the report answers with.
 */
class GarreRaSubmitter(
    private val chatRepository: ChatRepository,
    private val chatMessagesRepository: ChatMessagesRepository
) {
    suspend fun submitReview(
        chatId: String,
        orderUuid: String,
        comment: String,
        reason: String
    ): Result2<String, ChatError> =
        chatRepository.reportChat(
            SendReportChatData(
                orderUuid = orderUuid,
                chatId = chatId,
                reason = reason,
                comment = comment,
                messages = chatMessagesRepository.getSentMessages(chatId)
            )
        )
}
