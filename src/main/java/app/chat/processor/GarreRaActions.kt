/*
 * Drives the chat rating flow from the loaded chat model. processReviewChat chooses by
 * reviewConfig.isEnabled between the new review dialog and the older review that first needs the
 * user account. sendReviewRequest, used by processReviewChat and processOldReview, saves the chat
 * id in chatAnalytics before dispatching whatever toReviewAction returns. The older path runs as a
 * coroutine in scope, so its dispatch completes asynchronously. createReviewAction and
 * createUserReviewAction are ready-made builders with the same shapes as the two abstract mappers.
 */
package app.chat.processor

import account.actions.AccountSnapshotLoader
import br.com.miretec.chat.domain.model.ChatModel
import chat.remoteconfig.GarreRaConfig
import app.chat.factory.GarreRaDialogIdCache
import app.chat.factory.ShouldShowGarreRaDialog
import app.chat.ui.ChatStateListener
import app.order.di2.ChatAction2
import app.common.orFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result2.Result2
import quavonor.account.UserAccount

interface GarreRaActions : ChatStateOwner, ChatStateListener {
    val reviewConfig: GarreRaConfig

    val reviewRepository: AccountSnapshotLoader

    val reviewEligibility: ShouldShowGarreRaDialog

    val chatAnalytics: GarreRaDialogIdCache

    /**
     * Abstract mapper used by sendReviewRequest for the new review dialog.
     */
    fun toReviewAction(chat: ChatModel): ChatAction2.OpenGarreRaDialog

    /**
     * Abstract mapper used by showOldReview once the user account has loaded.
     */
    fun buildReviewWithUser(userAccount: UserAccount, chat: ChatModel): ChatAction2.OpenReviewOld

    fun createReviewAction(chat: ChatModel): ChatAction2.OpenGarreRaDialog {
        return ChatAction2.OpenGarreRaDialog(
            chatId = chat.id,
            chatExternalId = chat.externalId,
            orderUuid = chat.orderInfo.orderUuid
        )
    }

    /**
     * A null email or name becomes an empty string; the other fields are copied from chat in the
     * positional order OpenReviewOld takes.
     */
    fun createUserReviewAction(
        userAccount: UserAccount,
        chat: ChatModel
    ): ChatAction2.OpenReviewOld {
        return ChatAction2.OpenReviewOld(
            userAccount.email ?: "",
            userAccount.name ?: "",
            chat.id,
            chat.externalId,
            chat.orderInfo.orderUuid,
            chat.type
        )
    }

    /**
     * False leaves everything unchanged; only true dispatches StartRating.
     */
    fun handleReviewResult(shouldShowRatingDialog: Boolean) {
        if (shouldShowRatingDialog) {
            dispatchAction(ChatAction2.StartRating)
        }
    }

    fun processReviewChat() {
        val chat = state.chatModel ?: return

        // With review enabled, the dialog is sent and requestChatEvaluation follows; otherwise the user
        // account is loaded first.
        if (reviewConfig.isEnabled) {
            sendReviewRequest(chat)
            requestChatEvaluation(chat)
        } else {
            showOldReview(chat)
        }
    }

    /**
     * A missing chat model skips canShowReview, and the null from let goes through orFalse.
     */
    fun hasReviewEligibility(): Boolean {
        return state.chatModel?.let(reviewEligibility::canShowReview).orFalse()
    }

    /**
     * Unlike processReviewChat, this ignores reviewConfig and records the chat as closed after
     * dispatching.
     */
    fun processOldReview() {
        state.chatModel?.let { chat ->
            sendReviewRequest(chat)
            recordChatClosed(chat)
        }
    }

    private fun showOldReview(chat: ChatModel): Job {
        // Only a successful load dispatches the review and calls recordChatOrder; failures are
        // dropped silently.
        return scope.launch {
            val result = reviewRepository.invoke()
            if (result is Result2.Success) {
                dispatchAction(buildReviewWithUser(result.value, chat))
                recordChatOrder(chat)
            }
        }
    }

    /**
     * The chat id is cached before dispatch, so it is already saved when the review action goes
     * out.
     */
    private fun sendReviewRequest(chat: ChatModel) {
        chatAnalytics.saveChatId(chatId = chat.id)
        val action = toReviewAction(chat)
        dispatchAction(action)
    }
}
