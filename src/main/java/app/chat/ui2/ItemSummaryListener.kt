/*
 * Callback that receives the item summary message the user tapped.
 */
package app.chat.ui2

import br.com.miretec.chat.domain.model.ChatMessage

interface ItemSummaryListener {
    fun onItemSummaryClick(itemSummaryMessage: ChatMessage.ItemSummaryMessage)
}
