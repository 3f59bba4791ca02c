/*
 * Wraps a MediaItemViewHolder as a list holder, forwarding each AgentImageMessageViewItem bind to
 * the view unchanged.
 */
package app.chat.ui2

import chat.ui.MediaItemViewHolder
import chat.ui.model.ChatViewItem

class ChatFormHolder constructor(
    private val view: MediaItemViewHolder
) : ChatViewHolder<ChatViewItem.AgentImageMessageViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.AgentImageMessageViewItem) {
        view.bind(chatViewItem)
    }
}
