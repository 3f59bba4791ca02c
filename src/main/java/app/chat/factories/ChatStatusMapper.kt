/*
 * Contract for turning a nullable raw channel status into a chat status.
 */
package app.chat.factories

import br.com.miretec.chat.domain.model.ChatStatus

interface ChatStatusMapper {
    fun toChatStatus(channelStatus: String?): ChatStatus
}
