package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

/**
 * Loads the chats with the given ids, with their unread message counts.
 */
interface ChatsByIdLoader {
    suspend fun getChatsByIds(ids: List<String>): Result2<List<ChatModel>, ChatError>
}
