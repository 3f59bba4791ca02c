/*
 * Wraps a ChatSpacerView as a list holder, forwarding each UserMessageViewItem bind to the view
 * unchanged.
 */
package app.chat.ui2

import chat.ui.ChatSpacerView
import chat.ui.model.ChatViewItem

class ChatSpacerHolder constructor(
    private val view: ChatSpacerView
) : ChatViewHolder<ChatViewItem.UserMessageViewItem>(
    view
) {

    override fun bindItem(chatViewItem: ChatViewItem.UserMessageViewItem) {
        view.bind(chatViewItem)
    }
}
