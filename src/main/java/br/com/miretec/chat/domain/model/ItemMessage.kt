package br.com.miretec.chat.domain.model

/**
 * One line of an item summary as shown in the chat, on the side of whoever sent the summary.
 */
data class ItemMessage(
    val quantity: Int?,
    val title: String,
    val isFromUser: Boolean
) {
    /**
     * The quantity badge is shown only when the line carries a quantity.
     */
    fun showQuantityIndicator(): Boolean = quantity != null
}
