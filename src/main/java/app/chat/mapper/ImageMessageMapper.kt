/*
 * Maps an image domain message into a MediaMessage tagged as Image content, and returns null for
 * other message types.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.isFailure
import br.com.miretec.chat.domain.model.isSending

internal class ImageMessageMapper() : ChatMessageMapper {

    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? ImageMessageModel)?.let {
            // isLoading and isError come from the model's isSending and isFailure extensions, and
            // the credentials are passed along with the media URL. isFromUser comes from
            // belongsToCurrentUser, and ChatMessageUiMapper uses it to choose the user or agent
            // image row.
            ChatMessage.MediaMessage(
                id = it.id,
                isLoading = it.isSending,
                isError = it.isFailure,
                contentType = ChatMessage.MediaMessage.MediaContentType.Image,
                url = it.mediaUrl,
                isFromUser = it.belongsToCurrentUser,
                createdAt = it.createdAt,
                credentials = it.credentials
            )
        }
}
