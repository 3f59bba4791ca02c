/*
 * Wraps a TypingIndicatorView as a list holder, forwarding each UserItemSummaryViewItem bind to
 * the view unchanged.
 */
package app.chat.ui2

import chat.ui.TypingIndicatorView
import chat.ui.model.ChatViewItem

class TypingIndicatorHolder constructor(
    private val view: TypingIndicatorView
) : ChatViewHolder<ChatViewItem.UserItemSummaryViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.UserItemSummaryViewItem) {
        view.bind(chatViewItem)
    }
}
