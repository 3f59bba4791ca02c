/*
 * Merges runs of consecutive finished user media uploads into album messages and passes other
 * messages through unchanged. Each groupMessages call first overwrites three fields with copies of
 * its input and the images of previously shown albums. The helpers read that state, so they only
 * give meaningful results after updateState in the same call. A message joins an album only if no
 * items were shown before, or if it already belongs to a shown album.
 */
package app.order.di4

import app.chat.mapper.AlbumMessageMapper
import br.com.miretec.chat.domain.model.ChatMessage
import chat.ui.model.ChatViewItem

class DefaultMessageGrouper(
    private val mediaMessagesToAlbumMapper: AlbumMessageMapper
) : MessageGrouper {

    private val messages = mutableListOf<ChatMessage>()
    private val mediaMessages = mutableListOf<ChatMessage.MediaMessage>()
    private val previousMessages = mutableListOf<ChatViewItem>()

    private fun collectAlbumImages(previousList: List<ChatViewItem>): List<ChatMessage.MediaMessage> {

        // Flattens the images of every album item shown before into one list, later used for
        // membership checks.
        return previousList.filterIsInstance(ChatViewItem.UserAlbumViewItem::class.java)
            .fold(mutableListOf<ChatMessage.MediaMessage>()) { list, album ->
                list.addAll(album.mediaAlbum.albumImages)
                // The fold mutates and returns the same list, so no copies are made per album.
                list
            }
    }

    /**
     * Gathers the unbroken run of candidates starting at the offset and stops at the first
     * non-candidate. The group may be empty, and the mapper's null result means no album.
     */
    private fun buildAlbumMessage(messagesOffset: Int): ChatMessage.AlbumMessage? {

        val mediaGroup = mutableListOf<ChatMessage.MediaMessage>()

        for (i in messagesOffset until messages.size) {
            val message = messages[i]
            if (!isAlbumCandidate(message)) {
                break
            }
            // The cast holds because isAlbumCandidate returns true only for MediaMessage
            // instances.
            mediaGroup.add(message as ChatMessage.MediaMessage)
        }

        return mediaMessagesToAlbumMapper.mapFrom(mediaGroup)
    }

    private fun updateState(chatMessages: List<ChatMessage>, previousList: List<ChatViewItem>) {
        messages.clear()
        messages.addAll(chatMessages)
        mediaMessages.clear()
        mediaMessages.addAll(collectAlbumImages(previousList))
        previousMessages.clear()
        previousMessages.addAll(previousList)
    }

    private fun isAlbumCandidate(message: ChatMessage): Boolean {
        val mediaMessage = message as? ChatMessage.MediaMessage
        // Membership uses the list's equality check against images of albums already presented.
        return mediaMessage?.isFromUser == true && mediaMessage.hasUploadEnded() &&
                (previousMessages.isEmpty() || mediaMessages.contains(message))
    }

    override fun groupMessages(
        messages: List<ChatMessage>,
        previousPresentedMessages: List<ChatViewItem>
    ): List<ChatMessage> {

        val mediaGroup = mutableListOf<ChatMessage>()

        // Must run before the loop, because buildAlbumMessage reads the field copy that shares
        // this parameter's name.
        updateState(messages, previousPresentedMessages)

        // Number of following messages already merged into the last album
        var counter = 0

        for (i in 0 until messages.size) {
            if (counter > 0) {
                counter--
                continue
            }
            val albumMessage = buildAlbumMessage(i)
            if (albumMessage != null) {
                // For example, candidates A, B, C followed by text T give an album of 3 at index
                // 0, then counter 2 skips indices 1 and 2, and T is handled at index 3.
                counter = albumMessage.albumImages.size - 1
                mediaGroup.add(albumMessage)
            } else {
                mediaGroup.add(messages[i])
            }
        }

        return mediaGroup
    }
}
