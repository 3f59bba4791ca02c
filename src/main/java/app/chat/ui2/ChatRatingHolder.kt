/*
 * Wraps a SolvedChatViewHolder as a list holder, forwarding each SolvedViewItem bind to the view
 * unchanged.
 */
package app.chat.ui2

import chat.ui.SolvedChatViewHolder
import chat.ui.model.ChatViewItem

class ChatRatingHolder constructor(
    private val view: SolvedChatViewHolder
) : ChatViewHolder<ChatViewItem.SolvedViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.SolvedViewItem) {
        view.bind(chatViewItem)
    }
}
