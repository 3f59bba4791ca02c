package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.UserMessage
import java.util.Date

/**
 * Builds a TEXT model with no bitmap from a user message.
 */
class UserMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    fun map(from: UserMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                senderId = it.x().toString(),
                channelUrl = it.channelUrl,
                senderName = checkout.plugin.C().userId,
                createdAt = Date(it.r()),
                updatedAt = Date(checkout.plugin.E()),
                message = it.message,
                bitmapUrl = null,
                type = MessageType.TEXT,
                messageRequestType = it.t(),
                customType = it.s(),
                messageStatus = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
