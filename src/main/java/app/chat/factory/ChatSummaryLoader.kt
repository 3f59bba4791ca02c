package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatSummaryModel
import errors.ErrorModel

/**
 * Loads the summary of the user's chats; callers use it to refresh the unread chat badges.
 */
interface ChatSummaryLoader {
    suspend operator fun invoke(): Result2<List<ChatSummaryModel>, ErrorModel>
}
