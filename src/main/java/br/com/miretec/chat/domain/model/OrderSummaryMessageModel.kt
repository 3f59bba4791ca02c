/*
 * Holds an order summary chat message with a title, a comment and a list of items; unlike a safety
 * message, it also implements AuthorMessageModel.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class OrderSummaryMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    override val belongsToCurrentUser: Boolean,
    override val authorId: String,
    val title: String,
    val comment: String,
    val items: List<OrderSummaryItemModel>
) : ChatMessageModel, AuthorMessageModel {

    /**
     * Returns a copy that differs only in status, so this instance stays unchanged.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
