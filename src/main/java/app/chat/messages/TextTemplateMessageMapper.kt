/*
 * Maps plain-type template messages into text entries when the remote rich-message config enables
 * plain text. The content is the template's message rather than the channel message's own content.
 * The id, chat, time, author, ownership and mapped status still come from the channel message.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateModel
import br.com.miretec.chat.domain.model.TextMessageModel
import chat.model.ChannelMessageModel
import chat.remoteconfig.RichMessageConfig

class TextTemplateMessageMapper(
    private val chatMessageStatusMapper: ChatMessageStatusMapper,
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val remoteConfigService: RichMessageConfig
) : TemplateMessageMapper {

    override fun map(
        message: ChannelMessageModel,
        template: ChatTemplateModel
    ): ChatMessageModel? = if (isPlainTextEnabled(message)) {
        // A plain template without message text gives null even when the flag is on.
        template.message?.let { content ->
            TextMessageModel(
                id = message.id,
                chatId = message.chatId,
                createdAt = message.createdAt,
                status = chatMessageStatusMapper.mapStatus(message.status),
                belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(
                    authorId = message.authorId
                ),
                authorId = message.authorId,
                content = content
            )
        }
    } else {
        null
    }

    private fun isPlainType(message: ChannelMessageModel) = ChatMessageTemplateType.fromString(
        message.templateType
    ) == ChatMessageTemplateType.PLAIN

    /**
     * The type check runs first, so the remote flag is only read for plain-type messages.
     */
    private fun isPlainTextEnabled(message: ChannelMessageModel) = isPlainType(message) &&
        remoteConfigService.isPlainTextEnabled
}
