/*
 * Shared chat state and coroutine scope, plus two lookups that prefer the loaded chat model over
 * fallbacks.
 */
package app.chat.processor

import br.com.miretec.chat.domain.model.ChatType
import app.order.di2.ChatViewModel2
import kotlinx.coroutines.CoroutineScope

interface ChatContext {
    val state: ChatViewModel2

    val scope: CoroutineScope

    val chatId: String?

    val chatType: ChatType?

    fun getChatIdOrFallback(): String {
        // With no chat model this returns messageText instead of an id.
        return state.chatModel?.id ?: state.messageText
    }

    fun getChatTypeOrDefault(): ChatType? {
        return state.chatModel?.type ?: state.reviewDraft?.chatType
    }
}
