/*
 * Builds a chat's displayed message list by running four appenders in a fixed order: safety
 * notices, then the solved entry, then the evaluation entry, then the finish entry.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatModel

class ChatMessagesComposer(
    private val appendSafetyMessages: AppendSafetyMessages,
    private val appendSolvedChatMessages: AppendSolvedChatMessages,
    private val appendFinishChatMessages: AppendFinishChatMessages,
    private val appendChatEvaluationMessages: AppendChatEvaluationMessages
) : AppendChatMessages {

    // Each appender works on the messages produced by the previous one.
    override fun append(chat: ChatModel): List<ChatMessageModel> {
        // Evaluation runs before finish, so the finish step sees the evaluation entry already in
        // place. Each copy keeps the original chat's other fields.
        val safetyMessages = appendSafetyMessages.append(chat)
        val solvedMessages = appendSolvedChatMessages.append(chat.copy(messages = safetyMessages))
        val evaluationMessages = appendChatEvaluationMessages.append(chat.copy(messages = solvedMessages))
        return appendFinishChatMessages.append(chat.copy(messages = evaluationMessages))
    }
}
