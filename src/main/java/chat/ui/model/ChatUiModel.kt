/*
 * Chat screen content: items, recipient, and flags toggling report, sending, restaurant call,
 * offline warning.
 */
package chat.ui.model

import chat.gallery.RecipientInfo

data class ChatUiModel(
    val messages: List<ChatViewItem>,
    val recipient: RecipientInfo,
    val showReport: Boolean,
    val canSendMessages: Boolean,
    val showCallToRestaurant: Boolean,
    val showChatOfflineWarning: Boolean
)
