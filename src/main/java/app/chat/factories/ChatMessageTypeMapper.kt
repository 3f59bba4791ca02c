/*
 * Maps text, image and warning message types one to one. With no else branch, any new source type
 * must be added here for the code to compile.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMessageType
import chat.model.MessageType

class ChatMessageTypeMapper: Mapper<MessageType, ChatMessageType> {

    override fun mapFrom(from: MessageType): ChatMessageType {
        return when (from) {
            MessageType.TEXT -> ChatMessageType.TEXT
            MessageType.IMAGE -> ChatMessageType.IMAGE
            MessageType.WARNING -> ChatMessageType.WARNING
        }
    }

}
