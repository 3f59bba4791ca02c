/*
 * Rebuilds a chat's message list, adding a safety notice after each message the injected filter
 * accepts. The notice text and link are read from the safety awareness config each time a notice
 * is built.
 */
package app.chat.messages

import app.chat.factory.ChatMessageFilter
import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.SafetyMessageModel
import chat.remoteconfig.SafetyAwarenessConfig

class SafetyMessageAppender(
    private val shouldShowSafetyMessage: ChatMessageFilter,
    private val chatSafetyConfigService: SafetyAwarenessConfig
) : AppendSafetyMessages {

    private fun createSafetyMessage(chat: ChatModel, lastMessage: ChatMessageModel) =
        SafetyMessageModel(
            id = "",
            chatId = chat.id,
            createdAt = lastMessage.createdAt,
            status = ChatMessageStatus.SENT,
            content = chatSafetyConfigService.message,
            link = chatSafetyConfigService.redirectLink
        )

    // Inserts a safety message right after every message the filter accepts.
    override fun append(chat: ChatModel) = chat.messages.let { allMessages ->
        val messagesWithSafety = mutableListOf<ChatMessageModel>()
        allMessages.forEach { message ->
            messagesWithSafety += message
            if (shouldShowSafetyMessage.accepts(chat, message)) {
                messagesWithSafety += createSafetyMessage(chat, message)
            }
        }
        messagesWithSafety
    }
}
