/*
 * Wraps a FinishChatView as a list holder, forwarding each FinishChatViewItem bind to the view
 * unchanged.
 */
package app.chat.ui2

import chat.ui.FinishChatView
import chat.ui.model.ChatViewItem

class MediaHolder constructor(
    private val view: FinishChatView
) : ChatViewHolder<ChatViewItem.FinishChatViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.FinishChatViewItem) {
        view.bind(chatViewItem)
    }
}
