/*
 * Wraps a ChatSafetyViewHolder as a list holder, forwarding each SafetyMessageViewItem bind to the
 * view unchanged.
 */
package app.chat.ui2

import chat.ui.ChatSafetyViewHolder
import chat.ui.model.ChatViewItem

class ChatCarouselHolder constructor(
    private val view: ChatSafetyViewHolder
) : ChatViewHolder<ChatViewItem.SafetyMessageViewItem>(
    view
) {

    override fun bindItem(chatViewItem: ChatViewItem.SafetyMessageViewItem) {
        view.bind(chatViewItem)
    }
}
