/*
 * Declares the step that may interleave safety notices among a chat's messages.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

interface AppendSafetyMessages {

    fun append(chat: ChatModel): List<ChatMessageModel>
}
