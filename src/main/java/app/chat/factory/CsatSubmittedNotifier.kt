package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatError

/**
 * Tells the chat service that the CSAT of a chat message was answered, through the chat repository.
 * A chat without an order sends an empty order id.
 */
class CsatSubmittedNotifier(
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(messageId: String, orderId: String?): Result2<Unit, ChatError> =
        chatRepository.notifyCsatSubmitted(messageId, orderId.orEmpty())
}
