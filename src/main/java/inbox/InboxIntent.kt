/*
 * Actions sent to the inbox screen, some carrying connectivity, a chat id or an unread count.
 */
package inbox

sealed class InboxIntent {
    object Initialize : InboxIntent()
    data class GetInbox(val isConnectionAvailable: Boolean) : InboxIntent()
    data class OnChatItemClicked(val chatId: String, val unreadCount: Int) : InboxIntent()
    data class OnConnectivityEventEmitted(val isConnectionAvailable: Boolean) : InboxIntent()
    object OnBackPressed : InboxIntent()
}
