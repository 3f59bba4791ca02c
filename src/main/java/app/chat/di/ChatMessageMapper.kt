/*
 * Turns a channel message into a chat message, or null when it should not be shown. It first maps
 * the message to a payload response and asks the recipients check whether its recipients include
 * the consumer; if they do not, the result is null. Otherwise it tries the template path, which
 * needs a known template type, a mapped template model and a mapper registered for that type. If
 * any of these is missing, the template path gives null and the message goes through the general
 * mappers.
 */
package app.chat.di

import br.com.miretec.chat.data.mapper.ChannelMessageToPayloadResponseMapper
import br.com.miretec.chat.data.model.response.MessagePayloadResponse
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateModel
import chat.model.ChannelMessageModel
import app.chat.factories.ChatTemplateMapper
import app.core.mapping.Mapper
import app.chat.messages.MessageMapper
import app.chat.messages.TemplateMessageMapper
import app.di.services.RecipientsCheck

class ChatMessageMapper(
    private val getMessageUseCases: Set<@JvmSuppressWildcards MessageMapper>,
    private val getTemplateMessageUseCases: Map<ChatMessageTemplateType, @JvmSuppressWildcards TemplateMessageMapper>,
    private val payloadResponseMapper: ChannelMessageToPayloadResponseMapper,
    private val templateModelMapper: ChatTemplateMapper,
    private val messageService: RecipientsCheck
) : Mapper<ChannelMessageModel, ChatMessageModel?> {

    private fun mapTemplateMessage(
        message: ChannelMessageModel,
        templateResponse: MessagePayloadResponse?
    ): ChatMessageModel? {
        // Both lookups always run, even when the type is unknown, because they are computed before
        // the null check.
        val templateType = resolveTemplateType(message)
        val templateModel = mapTemplateModel(templateResponse, message)

        // A missing map entry for a resolved type also gives null, and mapFrom then falls back to
        // the general mappers.
        return if (templateType != null && templateModel != null) {
            val useCase = getTemplateMessageUseCases[templateType]
            useCase?.map(message, templateModel)
        } else {
            null
        }
    }

    /**
     * The payload response can be null, and its null recipients are then passed to
     * includesConsumer unchanged.
     */
    override fun mapFrom(from: ChannelMessageModel): ChatMessageModel? {
        val messagePayloadResponse = payloadResponseMapper.mapFrom(from)
        val merchantNotIncluded = messageService.includesConsumer(messagePayloadResponse?.recipients).not()

        return if (merchantNotIncluded) {
            null
        }
        else {
            // Template messages take precedence; otherwise the first use case that maps the message wins
            mapTemplateMessage(from, messagePayloadResponse) ?: mapFromUseCases(from)
        }
    }

    /**
     * The sequence is lazy, so mappers after the first non-null result are never called. Which one
     * wins depends on the Set's iteration order.
     */
    private fun mapFromUseCases(message: ChannelMessageModel): ChatMessageModel? =
        getMessageUseCases.asSequence().map { it.map(message) }.firstOrNull { it != null }

    private fun mapTemplateModel(
        templateResponse: MessagePayloadResponse?,
        message: ChannelMessageModel
    ) : ChatTemplateModel? =
        templateModelMapper.mapTemplate(templateResponse?.template, message.templateType)

    private fun resolveTemplateType(
        message: ChannelMessageModel
    ) : ChatMessageTemplateType? = ChatMessageTemplateType.fromString(message.templateType)
}
