/*
 * Builds a chat template model from a template response and a type string. It returns null unless
 * the type parses and the response is present. Separate helpers convert items, buttons and the
 * image, turning missing items or buttons into empty lists and a missing image into null.
 */
package app.chat.factories

import br.com.miretec.chat.data.mapper.TemplateButtonResponseToModelMapper
import br.com.miretec.chat.data.model.response.MessageTemplateResponse
import br.com.miretec.chat.data.model.response.TemplateButtonResponse
import br.com.miretec.chat.data.model.response.TemplateItemResponse
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateImageModel
import br.com.miretec.chat.domain.model.ChatTemplateItemModel
import br.com.miretec.chat.domain.model.ChatTemplateModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessageModel

class ChatTemplateMapper(
    private val templateButtonMapper: TemplateButtonResponseToModelMapper
) {

    /**
     * A null item list becomes an empty list, and each item keeps only its quantity and title.
     */
    private fun mapItems(from: List<TemplateItemResponse>?) = from?.map { item ->
        ChatTemplateItemModel(item.quantity, item.title)
    } ?: emptyList()

    /**
     * For example, if three button responses come in and the mapper returns null for one, only two
     * models are collected. Two differs from three, so the whole button list ends up empty.
     */
    private fun mapButtons(buttons: List<TemplateButtonResponse>?): List<ButtonMessageModel> {
        var mapped: List<ButtonMessageModel>? = null

        buttons?.let {
            val models = mutableListOf<ButtonMessageModel>()

            buttons.forEach { response ->
                templateButtonMapper.mapFrom(response)?.run { models.add(this) }
            }

            // Buttons are only kept when every one of them could be mapped
            if (models.size == buttons.size) {
                mapped = models
            }
        }

        // Null input and a partial mapping both end here as an empty list.
        return mapped ?: emptyList()
    }

    fun mapTemplate(templateResponse: MessageTemplateResponse?, templateType: String?): ChatTemplateModel? {
        // The type is parsed first, and a null parse result returns null without looking at the
        // response.
        return parseTemplateType(templateType)?.let { type ->
            if (templateResponse != null) {
                ChatTemplateModel(
                    type = type,
                    title = templateResponse.title,
                    items = mapItems(templateResponse.items),
                    comment = templateResponse.comment,
                    message = templateResponse.message,
                    image = mapImage(templateResponse),
                    buttons = mapButtons(templateResponse.buttons),
                )
            } else null
        }
    }

    /**
     * An image is created only when the response has an image host with a non-null consumer value,
     * and otherwise the result is null.
     */
    private fun mapImage(from: MessageTemplateResponse): ChatTemplateImageModel? =
        from.imageHost?.consumer?.let {
            ChatTemplateImageModel(host = it)
        }

    private fun parseTemplateType(type: String?): ChatMessageTemplateType? {
        return ChatMessageTemplateType.fromString(type)
    }
}
