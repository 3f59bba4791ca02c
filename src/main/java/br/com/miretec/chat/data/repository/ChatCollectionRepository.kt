/*
 * Contract for watching and loading chats per configuration. listenToChatChanges emits chat lists,
 * getMoreChats returns more chats or an error, and stopListeningToChatChanges ends listening for
 * that configuration.
 */
package br.com.miretec.chat.data.repository

import br.com.miretec.chat.data.repository.model.ChatConfiguration
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatModel
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

interface ChatCollectionRepository {

    fun listenToChatChanges(configuration: ChatConfiguration): Flow<List<ChatModel>>
    fun stopListeningToChatChanges(configuration: ChatConfiguration)

    suspend fun getMoreChats(configuration: ChatConfiguration): Result2<List<ChatModel>, ChatError>
}
