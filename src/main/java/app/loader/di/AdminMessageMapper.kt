/*
 * Converts a Sendbird admin message into the app's ChannelMessageModel, copying ids, channel,
 * sender, timestamps and text, and leaving the sending status to the injected MessageStatusMapper.
 */
package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.AdminMessage
import java.util.Date

/**
 * Builds a WARNING model from an admin message.
 */
class AdminMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    /**
     * The numeric id becomes a string, so messageId 42 yields id "42"; Date(Long) reads createdAt
     * and updatedAt as epoch milliseconds.
     */
    fun map(from: AdminMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                id = it.messageId.toString(),
                chatId = it.channelUrl,
                authorId = it.senderId,
                createdAt = Date(it.createdAt),
                updatedAt = Date(it.updatedAt),
                content = it.message,
                mediaUrl = null,
                type = MessageType.WARNING,
                payload = null,
                templateType = null,
                status = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
