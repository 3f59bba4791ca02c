/*
 * Wraps a ChatEvaluationViewHolder as a list holder, forwarding each EvaluationViewItem bind to
 * the view unchanged.
 */
package app.chat.ui2

import chat.ui.ChatEvaluationViewHolder
import chat.ui.model.ChatViewItem

class ChatOptionsHolder constructor(
    private val view: ChatEvaluationViewHolder
) : ChatViewHolder<ChatViewItem.EvaluationViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.EvaluationViewItem) {
        view.bind(chatViewItem)
    }
}
