/*
 * Contract for setting up the chat SDK, connecting and disconnecting a user, watching connection
 * state as a flow and querying local caching.
 */
package app.chat.data

import chat.model.ChatAction
import chat.model.ChatException
import kotlinx.coroutines.flow.Flow

interface ChatConnectionManager {
    @Throws(ChatException::class)
    suspend fun connect(userId: String, authenticationToken: String)
    fun initialize(appId: String, enableCache: Boolean, onInitFailed: (String) -> Unit)
    fun listenToConnectionChanges(): Flow<ChatAction>
    fun stopListeningToConnectionChanges()
    suspend fun disconnect()
    fun isLocalCachingEnabled(): Boolean
}
