package app.chat.factory

import br.com.miretec.chat.data.repository.InboxRepository
import chat.ShouldShowChatBadge

/**
 * Counts the stored chat summaries with unread messages while the chat badge is shown; with the
 * badge hidden the count is zero.
 */
class UnreadChatsBadgeCounter(
    inboxRepository: InboxRepository,
    private val shouldShowChatBadge: ShouldShowChatBadge
) : UnreadChatsCounter {

    private val unreadChatsCounter = GetUnreadChatsCounter(inboxRepository)

    override suspend fun invoke(): Int {
        if (!shouldShowChatBadge()) return 0
        return unreadChatsCounter()
    }
}
