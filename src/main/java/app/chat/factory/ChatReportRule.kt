package app.chat.factory

import br.com.miretec.chat.domain.model.ChatModel

/**
 * Decides whether the report option is offered for a chat.
 */
interface ChatReportRule {
    fun isReportable(chat: ChatModel): Boolean
}
