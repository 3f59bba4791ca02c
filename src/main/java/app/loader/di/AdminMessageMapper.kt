package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.AdminMessage
import java.util.Date

/**
 * Builds a WARNING model from an admin message; admin messages carry no sender, so the name stays
 * empty.
 */
class AdminMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    fun map(from: AdminMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                senderId = it.x().toString(),
                channelUrl = it.channelUrl,
                senderName = "",
                createdAt = Date(it.r()),
                updatedAt = Date(checkout.plugin.E()),
                message = it.message,
                bitmapUrl = null,
                type = MessageType.WARNING,
                messageRequestType = it.t(),
                customType = it.s(),
                messageStatus = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
