/*
 * Declares the chat event lifecycle: initializeProvider reports setup as a Result2,
 * listenToChatMessageEvents streams results, and disposeProvider releases the source.
 */
package br.com.miretec.chat.data.repository

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessageEvent
import kotlinx.coroutines.flow.Flow

interface ChatMessageEventRepository {

    suspend fun initializeProvider(chatId: String): Result2<Unit, ChatError>

    fun listenToChatMessageEvents(): Flow<Result2<ChatMessageEvent, ChatError>>

    fun disposeProvider()
}
