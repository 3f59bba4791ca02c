/*
 * Predicate that decides whether a given message is accepted for a given chat.
 */
package app.chat.factory

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface ChatMessageFilter {
    fun accepts(chat: ChatModel, message: ChatMessageModel): Boolean
}
