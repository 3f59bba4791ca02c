/*
 * Wraps an ActionItemViewHolder as a list holder, forwarding each ButtonGroupMessageViewItem bind
 * to the view unchanged.
 */
package app.chat.ui2

import chat.ui.ActionItemViewHolder
import chat.ui.model.ChatViewItem

class ChatSummaryHolder constructor(
    private val view: ActionItemViewHolder
) : ChatViewHolder<ChatViewItem.ButtonGroupMessageViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.ButtonGroupMessageViewItem) {
        view.bind(chatViewItem)
    }
}
