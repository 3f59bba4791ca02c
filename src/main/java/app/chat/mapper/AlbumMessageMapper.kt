/*
 * Merges a run of media messages into one album message. The id and sender come from the first
 * item and the timestamp from the last.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import app.core.mapping.Mapper

class AlbumMessageMapper : Mapper<List<ChatMessage.MediaMessage>, ChatMessage.AlbumMessage?> {

    override fun mapFrom(from: List<ChatMessage.MediaMessage>) =

        if (from.size >= 2) {
            ChatMessage.AlbumMessage(
                id = from.first().id,
                isFromUser = from.first().isFromUser,
                createdAt = from.last().createdAt,
                albumImages = from
            )
        } else {
            // With fewer than two items the result is null, so a single or empty list never
            // becomes an album and first() is never called on an empty list.
            null
        }
}
