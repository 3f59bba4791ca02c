/*
 * Helpers that drive a ChatView's error flow and hold no state, acting only through the view
 * passed in. handleError shows the error with showChatError, then reports it through
 * sendChatStartedEvent with false and the error message, then through sendChatErrorEvent.
 * handleChatError turns the error into a ChatErrorUiModel, pushes it as an Error view state and
 * sends a view event with both flags false.
 */
package app.chat5

import app.call.events.CallChannelKind
import app.chat.processor.ChatStateOwner
import app.chat.processor.OrderDetailActions
import app.chat.ui.ChatEventListener
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.isChatDisabledError
import br.com.miretec.chat.domain.model.isConnectionError
import br.com.miretec.chat.domain.model.isLoginError
import chat.ui.model.ChatErrorUiModel
import chat.ui.model.ChatState

interface ChatView : ChatStateOwner, ChatEventListener, OrderDetailActions {
    fun showError(chatError: ChatError)

    fun showChatError(chatError: ChatError)

    object ChatViewDefaults {

        fun setAccessPoint(view: ChatView, accessPoint: CallChannelKind) {
            view.openOrderDetail(accessPoint)
        }

        fun isChatEnabled(view: ChatView) = view.canRate()

        fun handleError(view: ChatView, result: ChatError) {
            view.showChatError(result)
            view.sendChatStartedEvent(false, result.message)
            view.sendChatErrorEvent(result)
        }

        fun handleChatError(view: ChatView, chatError: ChatError) {
            // The three error flags are computed independently, so an error matching more than one
            // predicate sets more than one flag; the button flag follows view.isReviewable, not
            // the error.
            val chatErrorUiModel = ChatErrorUiModel(
                isConnectionError = chatError.isConnectionError(),
                isUserLoginError = chatError.isLoginError(),
                isChatDisabledError = chatError.isChatDisabledError(),
                showMimeRaButton = view.isReviewable
            )

            view.setViewState(ChatState.Error(chatErrorUiModel))
            view.sendViewChatEvent(false, chatError.message, false)
        }
    }
}
