/*
 * Declares a conversion from a channel message to a chat entry, or null when the message is not
 * handled.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import chat.model.ChannelMessageModel

interface MessageMapper {

    fun map(message: ChannelMessageModel): ChatMessageModel?
}
