package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.InboxRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

class InboxChatsLoader(private val inboxRepository: InboxRepository) : ChatsByIdLoader {
    /**
     * The inbox repository stores each loaded chat's unread count as it maps it.
     */
    override suspend fun getChatsByIds(ids: List<String>): Result2<List<ChatModel>, ChatError> =
        inboxRepository.getChatsByIdWithoutMetadata(ids)
}
