/*
 * Handles close-chat dialog actions. Accept reports analytics, switches the buttons to loading and
 * closes the chat asynchronously, then sets a Success or Failure event from the result. Decline
 * only reports analytics. Both paths build the same event model from the dialog arguments and
 * differ only in which ChatEventListener2 method receives it.
 */
package app.closechat2

import androidx.lifecycle.viewModelScope
import app.button.ButtonState
import app.chat.factory.ChatCloser
import app.chat.model.CloseChatUiModel
import app.closechat.CloseChatDialogArgs
import app.result2.Result2
import analytics6.ChatEventListener2
import chat.close.CloseChatEventModel
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class CloseChatViewModel(
    private val closeChatUseCase: ChatCloser,
    private val chatFinishedByUserEventsRouter: ChatEventListener2
) : BaseViewModel<CloseChatState, CloseChatAction>() {
    override val viewState = CloseChatState()

    override fun dispatchViewAction(viewAction: CloseChatAction) {
        when (viewAction) {
            is CloseChatAction.OnAcceptCloseChat -> acceptCloseChat(viewAction)
            is CloseChatAction.OnDeclineCloseChat -> declineCloseChat(viewAction)
        }
    }

    /**
     * The analytics event is sent before the close request starts, so it goes out even when
     * closing later fails.
     */
    private fun acceptCloseChat(action: CloseChatAction.OnAcceptCloseChat) {
        sendAcceptEvent(action.closeChatDialogArgs)
        showLoading()
        closeChat(action)
    }

    private fun sendAcceptEvent(args: CloseChatDialogArgs) {
        sendCloseChatEvent(args, chatFinishedByUserEventsRouter::sendClickOptionConfirmEvent)
    }

    private fun closeChat(action: CloseChatAction.OnAcceptCloseChat) {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the result arrives, and then no event is set.
        viewModelScope.launch {
            when (val result = closeChatUseCase(action.closeChatDialogArgs.chatId)) {
                is Result2.Success -> {
                    viewState.events.value = CloseChatState.CloseChatEvent.Success
                }
                is Result2.Failure -> {
                    viewState.events.value = CloseChatState.CloseChatEvent.Failure
                }
            }
        }
    }

    /**
     * This sends only the decline analytics and leaves uiState and events untouched.
     */
    private fun declineCloseChat(action: CloseChatAction.OnDeclineCloseChat) {
        sendCloseChatEvent(action.closeChatDialogArgs, chatFinishedByUserEventsRouter::sendClickOptionDeclineEvent)
    }

    private fun sendCloseChatEvent(args: CloseChatDialogArgs, send: (CloseChatEventModel) -> Unit) {
        send(
            CloseChatEventModel(
                chatId = args.chatId,
                orderId = args.orderId,
                contactReason = args.contactReason
            )
        )
    }

    /**
     * Replaces the whole model, setting the positive button to Loading and hiding the negative
     * button.
     */
    private fun showLoading() {
        viewState.uiState.value = CloseChatUiModel(positiveButtonState = ButtonState.Loading, isNegativeButtonVisible = false)
    }
}
