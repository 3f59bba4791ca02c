/*
 * Contract for turning one domain message, read together with its chat, into a displayable
 * ChatMessage, or into null when the implementation does not handle that message type.
 */
package app.chat.mapper

import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface ChatMessageMapper {

    fun map(chat: ChatModel, message: ChatMessageModel): ChatMessage?
}
