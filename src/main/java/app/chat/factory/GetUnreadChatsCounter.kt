package app.chat.factory

import br.com.miretec.chat.data.repository.InboxRepository

/**
 * Counts the stored chat summaries that have unread messages.
 */
class GetUnreadChatsCounter(
    private val inboxRepository: InboxRepository
) : UnreadChatsCounter {

    override suspend fun invoke(): Int =
        inboxRepository.getUnreadChatsCounterFromStorage().getOrNull().orEmpty().count { it.containsUnreadMessages() }
}
