package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

/**
 * Marks a chat as read (implemented by ChatMarkAsReadAction).
 */
interface CoreModule {
    suspend fun markAsRead(chat: ChatModel): Result2<Boolean, ChatError>
}
