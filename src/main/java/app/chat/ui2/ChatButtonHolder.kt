/*
 * Wraps a DateView as a list holder, forwarding each DateViewItem bind to the view unchanged.
 */
package app.chat.ui2

import chat.ui.DateView
import chat.ui.model.ChatViewItem

class ChatButtonHolder constructor(
    private val view: DateView
) : ChatViewHolder<ChatViewItem.DateViewItem>(
    view
) {

    override fun bindItem(chatViewItem: ChatViewItem.DateViewItem) {
        view.bind(chatViewItem)
    }
}
