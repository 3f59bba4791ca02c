/*
 * Callback for when the user taps an album message in the chat list.
 */
package app.chat.ui2

import br.com.miretec.chat.domain.model.ChatMessage

interface AlbumListener {
    fun onAlbumClick(albumMessage: ChatMessage.AlbumMessage)
}
