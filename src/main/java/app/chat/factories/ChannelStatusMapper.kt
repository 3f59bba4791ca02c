/*
 * Turns a raw channel status string into a chat status. Solved and closed codes map across, and
 * every other code becomes open, including null and unknown ones.
 */
package app.chat.factories

import br.com.miretec.chat.domain.model.ChatStatus
import chat.model.ConversationStatus

class ChannelStatusMapper: ChatStatusMapper {
    override fun toChatStatus(channelStatus: String?): ChatStatus =
        when (ConversationStatus.fromCode(channelStatus)) {
            ConversationStatus.SOLVED -> ChatStatus.SOLVED
            ConversationStatus.CLOSED -> ChatStatus.CLOSED
            else -> ChatStatus.OPEN
        }
}
