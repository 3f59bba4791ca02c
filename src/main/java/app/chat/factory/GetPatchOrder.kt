package app.chat.factory

import app.result2.Result2
import br.com.miretec.chat.data.repository.InboxRepository
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.InboxModel

/**
 * Loads the chat inbox from the inbox repository; the connection flag is handed on, so the
 * repository may answer from its cache when offline.
 */
class GetPatchOrder(
    private val inboxRepository: InboxRepository
) {
    suspend operator fun invoke(isConnectionAvailable: Boolean): Result2<List<InboxModel>, ChatError> =
        inboxRepository.getInbox(isConnectionAvailable)
}
