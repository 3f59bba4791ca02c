/*
 * Declares the step that may add a solved-state entry to a chat's messages.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface AppendSolvedChatMessages {

    fun append(chat: ChatModel): List<ChatMessageModel>
}
