package chat

import br.com.miretec.chat.data.repository.ChatRepository
import br.com.miretec.chat.domain.model.ChatEventModel
import kotlinx.coroutines.flow.Flow

class ChatChangesListener(private val chatRepository: ChatRepository) : ListenChatChanges {
    /**
     * Listening ends with ChatRepository.stopListeningChannelChanges under the same identifier.
     */
    override fun invoke(identifier: String): Flow<ChatEventModel> =
        chatRepository.listenChatChanges(identifier)
}
