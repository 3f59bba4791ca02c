/*
 * Sends an analytics event to the FASTER provider only, recording that a chat crisis notification
 * was subscribed to, with the current user's id and the chat id. subscribe loads the account
 * snapshot and calls trackEvent only when that load is a Result2.Success with a non-null id.
 */
package analytics6

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.events5.SubscribeChatCrisisNotificationEvent
import account.actions.AccountSnapshotLoader
import app.result2.Result2

class AppChatCrisisNotificationEventsRouter(
    private val analytics: AnalyticsTracker,
    private val getUserAccount: AccountSnapshotLoader
) : ChatSubscriber {

    private fun trackEvent(userId: String, chatId: String?) {
        analytics.sendEvent(
            event = SubscribeChatCrisisNotificationEvent(
                userId = userId,
                chatId = chatId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * A failed account load or a missing id sends nothing and raises nothing, while a null chatId
     * is still sent as part of the event.
     */
    override suspend fun subscribe(chatId: String?) {
            // Account info
            val userAccount = getUserAccount()

            (userAccount as? Result2.Success)
                ?.value
                ?.id
                ?.let { userId ->

                    trackEvent(
                        userId,
                        chatId
                    )
                }

    }
}
