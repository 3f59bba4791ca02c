package br.com.miretec.chat.domain.model

/**
 * One line of an order summary message: how many of an item (when known) and its title.
 */
data class OrderSummaryItemModel(
    val quantity: Int?,
    val title: String
)
