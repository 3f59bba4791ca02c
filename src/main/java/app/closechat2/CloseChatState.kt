/*
 * Holds close-chat screen state as two flows: an outcome event that starts null, and the button
 * model.
 */
package app.closechat2

import app.button.ButtonState
import app.chat.model.CloseChatUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class CloseChatState {
    sealed class CloseChatEvent {
        object Success : CloseChatEvent()
        object Failure : CloseChatEvent()
    }

    /**
     * As a StateFlow, setting an equal value again emits nothing, so a second Success after a
     * Success is not seen by collectors.
     */
    val events = MutableStateFlow<CloseChatEvent?>(null)

    /**
     * Starts with the button enabled and the dismiss option visible.
     */
    val uiState = MutableStateFlow(
        CloseChatUiModel(
            positiveButtonState = ButtonState.Enabled,
            isNegativeButtonVisible = true
        )
    )
}
