package app.chat.factory

import br.com.miretec.chat.data.repository.InboxRepository
import chat.ShouldShowChatBadge

/**
 * Counts the stored chat summaries with unread messages while the chat badge is shown; with the
 * badge hidden the count is zero.
 */
class UnreadChatsBadgeCounter(
    private val inboxRepository: InboxRepository,
    private val shouldShowChatBadge: ShouldShowChatBadge
) : UnreadChatsCounter {

    override suspend fun invoke(): Int {
        if (!shouldShowChatBadge()) return 0
        return inboxRepository.getUnreadChatsCounterFromStorage().getOrNull().orEmpty().count { it.containsUnreadMessages() }
    }
}
