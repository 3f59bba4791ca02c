/*
 * Translates each message delivery status one to one. Because the when has no else branch, a new
 * source status will not compile until it is handled here.
 */
package app.chat.factories

import br.com.miretec.chat.domain.model.ChatMessageStatus
import chat.model.MessageStatus

class ChatMessageStatusMapper {

    fun mapStatus(from: MessageStatus): ChatMessageStatus = when (from) {
        MessageStatus.SENDING -> ChatMessageStatus.SENDING
        MessageStatus.SENT -> ChatMessageStatus.SENT
        MessageStatus.FAILED -> ChatMessageStatus.FAILED
    }
}
