/*
 * Turns an order-summary chat message model into the chat UI's item-summary message, and returns
 * null for any other kind of message. Each summary item is stamped with the message's
 * belongsToCurrentUser flag. The accessibility content description comes from the injected
 * formatter, which receives the whole model.
 */
package app.chat.mapper

import app.di.orders3.ChatMessageFormatter
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ItemMessage
import br.com.miretec.chat.domain.model.OrderSummaryItemModel
import br.com.miretec.chat.domain.model.OrderSummaryMessageModel

class OrderSummaryMessageMapper(
    private val contentDescriptionProvider: ChatMessageFormatter
) : ChatMessageMapper {

    /**
     * Items get the sender flag of the enclosing message, which map passes in, so every item in
     * one summary has the same value.
     */
    private fun OrderSummaryItemModel.toItemMessage(belongsToCurrentUser: Boolean): ItemMessage {
        return ItemMessage(
            quantity = quantity,
            title = title,
            isFromUser = belongsToCurrentUser
        )
    }

    /**
     * The safe cast makes any input that is not an OrderSummaryMessageModel produce null instead
     * of throwing, and the chat argument is never read.
     */
    override fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage? =
        (message as? OrderSummaryMessageModel)?.let { orderSummaryMessage ->
            ChatMessage.ItemSummaryMessage(
                id = orderSummaryMessage.id,
                title = orderSummaryMessage.title,
                comment = orderSummaryMessage.comment,
                createdAt = orderSummaryMessage.createdAt,
                isFromUser = orderSummaryMessage.belongsToCurrentUser,
                items = orderSummaryMessage.items.map { it.toItemMessage(orderSummaryMessage.belongsToCurrentUser) },
                contentDescription = contentDescriptionProvider.formatOrderSummary(orderSummaryMessage)
            )
        }
}
