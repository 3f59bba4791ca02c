/*
 * Converts a Sendbird user message into a ChannelMessageModel with its text as content, taking the
 * sending status from the injected MessageStatusMapper.
 */
package app.loader.di

import app.factory2.MessageStatusMapper
import chat.model.ChannelMessageModel
import chat.model.MessageType
import com.sendbird.android.UserMessage
import java.util.Date

/**
 * Builds a TEXT model with no media from a user message.
 */
class UserMessageMapper(
    private val channelMessageStatusMapper: MessageStatusMapper,
) {
    /**
     * Matches AdminMessageMapper field by field except for the TEXT type; messageId 42 becomes
     * "42", and Date(Long) reads the timestamps as epoch milliseconds.
     */
    fun map(from: UserMessage): ChannelMessageModel =
        from.let {
            ChannelMessageModel(
                id = it.messageId.toString(),
                chatId = it.channelUrl,
                authorId = it.senderId,
                createdAt = Date(it.createdAt),
                updatedAt = Date(it.updatedAt),
                content = it.message,
                mediaUrl = null,
                type = MessageType.TEXT,
                payload = null,
                templateType = null,
                status = channelMessageStatusMapper.toMessageStatus(it.sendingStatus)
            )
        }
}
