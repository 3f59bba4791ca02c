/*
 * Converts a SendBird GroupChannel into the app's ChannelModel, taking preview text, preview type
 * and timestamps from the channel's last message. When the channel has no last message, the
 * preview text is empty and both the last-message and updated timestamps fall back to the
 * channel's creation time.
 */
package app.factory2

import chat.model.ChannelModel
import chat.model.MessageType
import com.sendbird.android.AdminMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage
import java.util.Date

class ChannelMapper {

    /**
     * Only user messages carry text; admin messages and any other kind give an empty string.
     */
    private fun lastMessageText(
        channel: GroupChannel
    ): String = if (channel.lastMessage is UserMessage) {
        channel.lastMessage.message
    } else {
        ""
    }

    /**
     * Anything other than a user or admin message, including no last message at all, is reported
     * as IMAGE.
     */
    private fun lastMessageType(
        channel: GroupChannel
    ): MessageType {
        val lastMessage = channel.lastMessage
        return if (lastMessage is UserMessage) {
            MessageType.TEXT
        } else if (lastMessage is AdminMessage) {
            MessageType.WARNING
        } else {
            MessageType.IMAGE
        }
    }

    fun toChannel(
        channel: GroupChannel
    ) = ChannelModel(
        id = channel.url,
        type = channel.customType,
        unreadMessageCount = channel.unreadMessageCount,
        lastMessageTimestamp = Date(
            channel.lastMessage?.createdAt ?: channel.createdAt
        ),
        createdAt = Date(channel.createdAt),
        updatedAt = Date(
            channel.lastMessage?.updatedAt ?: channel.createdAt
        ),
        lastMessage = lastMessageText(channel),
        lastMessageType = lastMessageType(channel),
        metadata = channel.cachedMetaData,
        isFrozen = channel.isFrozen,
    )
}
