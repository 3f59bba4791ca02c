/*
 * Contract for loading a chat by id and exposing its latest result, or null, through a state flow.
 */
package app.chat.di2

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import kotlinx.coroutines.flow.StateFlow

interface ChatRepository2 {

    suspend fun loadChat(chatId: String)

    fun observeChatState(): StateFlow<Result2<ChatModel, ChatError>?>

    fun setChatId(chatId: String)
}
