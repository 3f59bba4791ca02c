/*
 * Maps each chat type to its event counterpart. Support chats map to a differently named event
 * value, while driver, merchant and automation map to values of the same name.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.ChatTypeEvent

class ChatTypeEventMapper : Mapper<ChatType, ChatTypeEvent> {

    override fun mapFrom(from: ChatType): ChatTypeEvent {
        return when (from) {
            ChatType.SUPPORT -> ChatTypeEvent.IFOOD
            ChatType.DRIVER -> ChatTypeEvent.DRIVER
            ChatType.MERCHANT -> ChatTypeEvent.MERCHANT
            ChatType.AUTOMATION -> ChatTypeEvent.AUTOMATION
        }
    }
}
