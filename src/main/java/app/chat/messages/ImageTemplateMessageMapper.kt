/*
 * Maps template messages of image type into image entries, attaching credentials fetched from the
 * supplier to every entry built. The image URL may be built from the template's image host.
 * Control passes from the type check to URL resolution and, only when a URL results, on to
 * construction.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import app.chat.factory.StringSupplier
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateModel
import br.com.miretec.chat.domain.model.ImageMessageModel
import chat.model.ChannelMessageModel

class ImageTemplateMessageMapper(
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val getUserCredentials: StringSupplier,
    private val chatMessageStatusMapper: ChatMessageStatusMapper
) : TemplateMessageMapper {

    private fun createImageMessage(message: ChannelMessageModel, imageUrl: String) =
        ImageMessageModel(
            id = message.id,
            chatId = message.chatId,
            createdAt = message.createdAt,
            status = chatMessageStatusMapper.mapStatus(message.status),
            belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(
                authorId = message.authorId
            ),
            authorId = message.authorId,
            mediaUrl = imageUrl,
            credentials = getUserCredentials()
        )

    override fun map(
        message: ChannelMessageModel,
        template: ChatTemplateModel
    ): ChatMessageModel? =
        if (isImageTemplate(message)) {
            resolveImageUrl(message, template)?.let { imageUrl ->
                createImageMessage(message, imageUrl)
            }
        } else {
            null
        }

    // Prefixes the media path with the template's image host when one is set.
    private fun resolveImageUrl(
        message: ChannelMessageModel,
        template: ChatTemplateModel?
    ): String? = template?.image?.host?.let { host ->
        message.mediaUrl?.let { "$host$it" }
    } ?: run { message.mediaUrl }

    private fun isImageTemplate(message: ChannelMessageModel) = ChatMessageTemplateType.fromString(
        message.templateType
    ) == ChatMessageTemplateType.IMAGE
}
