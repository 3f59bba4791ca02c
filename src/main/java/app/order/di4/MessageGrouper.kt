/*
 * Contract for merging chat messages into grouped items, given the items already presented.
 */
package app.order.di4

import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem

interface MessageGrouper {
    fun groupMessages(
        messages: List<ChatMessage>,
        previousPresentedMessages: List<ChatViewItem>
    ): List<ChatMessage>
}
