/*
 * Wraps an AlbumMessageViewHolder as a list holder, forwarding each UserAlbumViewItem bind to the
 * view unchanged.
 */
package app.chat.ui2

import chat.ui.AlbumMessageViewHolder
import chat.ui.model.ChatViewItem

class ChatLinkHolder constructor(
    private val view: AlbumMessageViewHolder
) : ChatViewHolder<ChatViewItem.UserAlbumViewItem>(view) {

    override fun bindItem(chatViewItem: ChatViewItem.UserAlbumViewItem) {
        view.bind(chatViewItem)
    }
}
