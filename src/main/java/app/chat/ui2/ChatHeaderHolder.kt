/*
 * Wraps a TextItemViewHolder as a list holder, forwarding each AgentMessageViewItem bind to the
 * view unchanged.
 */
package app.chat.ui2

import chat.ui.TextItemViewHolder
import chat.ui.model.ChatViewItem

class ChatHeaderHolder constructor(
    private val view: TextItemViewHolder
) : ChatViewHolder<ChatViewItem.AgentMessageViewItem>(
    view
) {

    override fun bindItem(chatViewItem: ChatViewItem.AgentMessageViewItem) {
        view.bind(chatViewItem)
    }
}
