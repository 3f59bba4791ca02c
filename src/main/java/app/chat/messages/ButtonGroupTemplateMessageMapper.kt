/*
 * Turns an incoming channel message into a button group entry only when three conditions hold: its
 * template type is button list, the template carries at least one button, and the remote
 * rich-message config enables button lists. The title and buttons come from the template. The id,
 * chat, time, author and mapped status come from the message, and authorship is checked against
 * the current user. If any condition fails, the result is null.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ButtonGroupMessageModel
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateModel
import chat.model.ChannelMessageModel
import chat.remoteconfig.RichMessageConfig

class ButtonGroupTemplateMessageMapper(
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val statusMapper: ChatMessageStatusMapper,
    private val remoteConfigService: RichMessageConfig
) : TemplateMessageMapper {

    override fun map(message: ChannelMessageModel, template: ChatTemplateModel): ChatMessageModel? =
        if (isButtonGroupMessage(message, template)) {
            ButtonGroupMessageModel(
                id = message.id,
                chatId = message.chatId,
                createdAt = message.createdAt,
                belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(
                    message.authorId
                ),
                authorId = message.authorId,
                title = template.title,
                status = statusMapper.mapStatus(message.status),
                buttons = template.buttons
            )
        } else {
            null
        }

    /**
     * The checks run left to right and stop at the first failure, so the remote flag is only read
     * for button-list messages that have buttons.
     */
    private fun isButtonGroupMessage(
        message: ChannelMessageModel,
        template: ChatTemplateModel
    ) = hasButtonListType(message) && template.buttons.isNotEmpty() &&
        remoteConfigService.isButtonListEnabled

    private fun hasButtonListType(message: ChannelMessageModel) = ChatMessageTemplateType.fromString(
        message.templateType
    ) == ChatMessageTemplateType.BUTTON_LIST
}
