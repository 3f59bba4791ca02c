package chat

import br.com.miretec.chat.domain.model.ChatEventModel
import kotlinx.coroutines.flow.Flow

/**
 * Changes of the user's chats, delivered to the handler registered under identifier until it is
 * removed.
 */
fun interface ListenChatChanges {
    operator fun invoke(identifier: String): Flow<ChatEventModel>
}
