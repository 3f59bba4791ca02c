/*
 * Maps template messages of item-summary type into order summary entries built from the template's
 * title, comment and item list. The id, chat, time, author, ownership and mapped status are taken
 * from the message. The type is checked first; then all three template fields must be present, or
 * null is returned.
 */
package app.chat.messages

import app.chat.factories.ChatMessageStatusMapper
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageTemplateType
import br.com.miretec.chat.domain.model.ChatTemplateItemModel
import br.com.miretec.chat.domain.model.ChatTemplateModel
import br.com.miretec.chat.domain.model.OrderSummaryItemModel
import br.com.miretec.chat.domain.model.OrderSummaryMessageModel
import chat.model.ChannelMessageModel

class OrderSummaryTemplateMapper(
    private val messageBelongsToCurrentUser: MessageBelongsToCurrentUser,
    private val chatMessageStatusMapper: ChatMessageStatusMapper
) : TemplateMessageMapper {

    private fun createOrderSummaryMessage(
        message: ChannelMessageModel,
        title: String,
        comment: String,
        items: List<ChatTemplateItemModel>
    ) = OrderSummaryMessageModel(
        id = message.id,
        chatId = message.chatId,
        createdAt = message.createdAt,
        belongsToCurrentUser = messageBelongsToCurrentUser.isAuthoredBy(
            authorId = message.authorId
        ),
        authorId = message.authorId,
        title = title,
        comment = comment,
        items = items.toOrderSummaryItems(),
        status = chatMessageStatusMapper.mapStatus(message.status)
    )

    /**
     * Keeps the item order and copies only the quantity and title from each template item.
     */
    private fun List<ChatTemplateItemModel>.toOrderSummaryItems() = map { templateItem ->
        OrderSummaryItemModel(
            quantity = templateItem.quantity,
            title = templateItem.title
        )
    }

    override fun map(
        message: ChannelMessageModel,
        template: ChatTemplateModel
    ): ChatMessageModel? =
        if (isItemSummaryType(message)) {
            val title = template.title
            val comment = template.comment
            val items = template.items

            // Any one missing field rejects the whole message. An empty item list still counts as
            // present, so it produces a summary with no items.
            if (title != null && comment != null && items != null) {
                createOrderSummaryMessage(message, title, comment, items)
            } else {
                null
            }
        } else {
            null
        }

    /**
     * The template type string is parsed through the shared enum lookup, so only the item summary
     * value matches.
     */
    private fun isItemSummaryType(message: ChannelMessageModel) = ChatMessageTemplateType.fromString(
        message.templateType
    ) == ChatMessageTemplateType.ITEM_SUMMARY
}
