/*
 * Renders the title, then the items as quantity and title joined by commas, then the comment,
 * separated by dashes, e.g. "Order - 2 Pizza, 1 Soda - ok".
 */
package chat.summary

import br.com.miretec.chat.domain.model.ChatMessage

object ItemSummaryFormatter {

    fun formatItemSummary(message: ChatMessage.ItemSummaryMessage): String {
        val formattedItems = message.items.joinToString(", ") { summaryItem ->
            "${summaryItem.quantity} ${summaryItem.title}"
        }
        return "${message.title} - $formattedItems - ${message.comment}"
    }
}
