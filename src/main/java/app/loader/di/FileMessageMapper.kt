/*
 * Converts a Sendbird file message into a ChannelMessageModel, copying ids, channel, sender and
 * timestamps and passing the sending status through the injected MessageStatusMapper.
 */
package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.FileMessage
import java.util.Date

/**
 * Builds an IMAGE model: the text is empty and the file location goes into mediaUrl.
 */
class FileMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    /**
     * Every file message is typed IMAGE whatever the file holds; messageId 7 becomes "7", and
     * Date(Long) reads the timestamps as epoch milliseconds.
     */
    fun map(from: FileMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                id = it.messageId.toString(),
                chatId = it.channelUrl,
                authorId = it.senderId,
                createdAt = Date(it.createdAt),
                updatedAt = Date(it.updatedAt),
                content = "",
                mediaUrl = it.url,
                type = MessageType.IMAGE,
                payload = null,
                templateType = null,
                status = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
