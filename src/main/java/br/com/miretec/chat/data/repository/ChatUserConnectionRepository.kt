package br.com.miretec.chat.data.repository

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatConnectionState
import br.com.miretec.chat.domain.model.ChatError
import kotlinx.coroutines.flow.Flow

/**
 * Connect returns Success(true) on success, or a ChatError failure rather than throwing a
 * ChatException.
 */
interface ChatUserConnectionRepository {
    fun initSendBird(chatConfigId: String)
    suspend fun disconnect()
    suspend fun connect(userUuid: String): Result2<Boolean, ChatError>
    fun listenToConnectionChanges(): Flow<ChatConnectionState>
    fun stopListeningToConnectionChanges()
    fun isLocalCachingEnabled(): Boolean
}
