/*
 * Maps a channel message of image type into an image entry, using the media URL as is and leaving
 * credentials unset.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ImageMessageModel
import chat.model.ChannelMessageModel
import chat.model.MessageType

class ImageMessageMapper(
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val chatMessageStatusMapper: ChatMessageStatusMapper
) : MessageMapper {

    override fun map(message: ChannelMessageModel): ChatMessageModel? =
        if (message.type == MessageType.IMAGE) {
            message.mediaUrl?.let { mediaUrl ->
                ImageMessageModel(
                    id = message.id,
                    chatId = message.chatId,
                    createdAt = message.createdAt,
                    status = chatMessageStatusMapper.mapStatus(message.status),
                    belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(
                        authorId = message.authorId
                    ),
                    authorId = message.authorId,
                    mediaUrl = mediaUrl,
                    credentials = null
                )
            }
        } else {
            null
        }
}
