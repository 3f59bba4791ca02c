/*
 * Sealed row type that lets one inbox list hold both header rows and chat rows.
 */
package inbox

sealed class ChatInboxItem {
    data class InboxHeader(val header: HeaderUiModel) : ChatInboxItem()
    data class InboxChat(val chat: ChatUiModel) : ChatInboxItem()
}
