package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.FileMessage
import java.util.Date

/**
 * Builds an IMAGE model: the text is empty and the file location goes into bitmapUrl.
 */
class FileMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    fun map(from: FileMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                senderId = it.x().toString(),
                channelUrl = it.channelUrl,
                senderName = checkout.plugin.C().userId,
                createdAt = Date(it.r()),
                updatedAt = Date(checkout.plugin.E()),
                message = "",
                bitmapUrl = it.f0(),
                type = MessageType.IMAGE,
                messageRequestType = it.t(),
                customType = it.s(),
                messageStatus = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
