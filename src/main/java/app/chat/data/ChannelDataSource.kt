/*
 * Declares suspend functions that fetch Sendbird group channels, either several by id or one.
 */
package app.chat.data

import chat.model.ChatException
import com.sendbird.android.GroupChannel

interface ChannelDataSource {
    @Throws(ChatException::class)
    suspend fun getChannels(channelIds: List<String>): List<GroupChannel>

    @Throws(ChatException::class)
    suspend fun getChannel(channelId: String): GroupChannel
}
