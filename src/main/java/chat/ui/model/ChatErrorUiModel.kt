/*
 * Flags describing a chat error; only isConnectionError has no default.
 */
package chat.ui.model

data class ChatErrorUiModel(
    val isConnectionError: Boolean,
    val isUserLoginError: Boolean = false,
    val isChatDisabledError: Boolean = false,
    val showMimeRaButton: Boolean = false
)
