/*
 * Wraps a UserImageView as a list holder, forwarding each UserImageMessageViewItem bind to the
 * view unchanged.
 */
package app.chat.ui2

import chat.ui.UserImageView
import chat.ui.model.ChatViewItem

class ChatEmptyHolder constructor(
    private val view: UserImageView
) : ChatViewHolder<ChatViewItem.UserImageMessageViewItem>(
    view
) {
    override fun bindItem(chatViewItem: ChatViewItem.UserImageMessageViewItem) {
        view.bind(chatViewItem)
    }
}
