/*
 * Wraps a SummaryItemViewHolder as a list holder, forwarding each AgentItemSummaryViewItem bind
 * straight to that view.
 */
package app.chat.ui2

import chat.ui.SummaryItemViewHolder
import chat.ui.model.ChatViewItem

class AlbumMessageHolder constructor(
    private val view: SummaryItemViewHolder
) : ChatViewHolder<ChatViewItem.AgentItemSummaryViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.AgentItemSummaryViewItem) {
        view.bind(chatViewItem)
    }
}
