/*
 * Contract for loading one chat by id, giving either its model or a chat error.
 */
package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel

interface ChatFetcher {
    suspend operator fun invoke(chatId: String): Result2<ChatModel, ChatError>
}
