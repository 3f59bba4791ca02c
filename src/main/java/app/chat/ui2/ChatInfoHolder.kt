/*
 * Wraps a ComposeViewHolder as a list holder, forwarding each SystemMessageViewItem bind to the
 * view unchanged.
 */
package app.chat.ui2

import chat.ui.ComposeViewHolder
import chat.ui.model.ChatViewItem

class ChatInfoHolder constructor(
    private val view: ComposeViewHolder
) : ChatViewHolder<ChatViewItem.SystemMessageViewItem>(
    view
) {

    override fun bindItem(chatViewItem: ChatViewItem.SystemMessageViewItem) {
        view.bind(chatViewItem)
    }
}
