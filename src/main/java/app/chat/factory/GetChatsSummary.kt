package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.InboxRepository
import br.com.miretec.chat.domain.model.ChatSummaryModel
import errors.ErrorModel

/**
 * Loads the chats summary through the inbox repository, which also keeps the unread chats it
 * returns; a chat error is handed on as a generic error with its message.
 */
class GetChatsSummary(
    private val inboxRepository: InboxRepository
) : ChatSummaryLoader {

    override suspend fun invoke(): Result2<List<ChatSummaryModel>, ErrorModel> =
        inboxRepository.getChatsSummary().mapFailure { error -> ErrorModel.GenericError(error.message.orEmpty()) }
}
