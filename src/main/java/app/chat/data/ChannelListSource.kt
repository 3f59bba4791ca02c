/*
 * Contract for loading a channel list, observing it as a flow and releasing it.
 */
package app.chat.data

import chat.model.ChannelModel
import chat.model.ChatException
import kotlinx.coroutines.flow.Flow

interface ChannelListSource {
    @Throws(ChatException::class)
    suspend fun loadChannels(): List<ChannelModel>
    fun getChannels(): Flow<List<ChannelModel>>
    fun dispose()
}
