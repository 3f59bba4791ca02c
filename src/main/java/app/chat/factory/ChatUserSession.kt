package app.chat.factory

import account.actions.AccountSnapshotLoader
import app.result2.Result2
import br.com.miretec.chat.data.repository.ChatUserConnectionRepository
import br.com.miretec.chat.domain.model.ChatError

class ChatUserSession(
    private val getUserAccount: AccountSnapshotLoader,
    private val chatUserConnectionRepository: ChatUserConnectionRepository
) : ConnectUserRunner {
    /**
     * Connects the signed-in account's id. An account that cannot be loaded fails with
     * RetrievingUserLogged; an account without an id with UserNotLogged.
     */
    override suspend fun invoke(): Result2<Boolean, ChatError> =
        when (val account = getUserAccount()) {
            is Result2.Success -> account.value.id
                ?.let { chatUserConnectionRepository.connect(it) }
                ?: Result2.Failure(ChatError.UserNotLogged)
            is Result2.Failure -> Result2.Failure(ChatError.RetrievingUserLogged)
        }
}
