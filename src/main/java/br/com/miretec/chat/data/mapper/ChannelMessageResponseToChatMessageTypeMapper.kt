/*
 * Turns a raw message-type code string into a ChatMessageType, giving each of the three known
 * codes its own type.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.domain.model.ChatMessageType
import app.core.mapping.Mapper

const val MESG = "MESG"
const val FILE = "FILE"
const val ADMM = "ADMM"

class ChannelMessageResponseToChatMessageTypeMapper : Mapper<String?, ChatMessageType> {
    override fun mapFrom(from: String?): ChatMessageType =
        when (from) {
            MESG -> ChatMessageType.TEXT
            ADMM -> ChatMessageType.WARNING
            FILE -> ChatMessageType.IMAGE
            else -> ChatMessageType.TEXT
        }
}
