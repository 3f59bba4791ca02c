/*
 * Receives chat screen actions, keeping the chat type and order id from Init so that a later Idle
 * action can report a chat tab view. Init has to be dispatched before Idle, because until then
 * chatType is null and no tracking happens. Init also posts the recipient name into the input
 * state's message draft.
 */
package app.chat6

import app.chat2.ChatTrackingEvents
import br.com.miretec.chat.domain.model.ChatType
import chat.state.ChatInputState
import chat.state.ChatState
import validation.BaseViewModel

class Cache2(
    private val chatEventsRouter: ChatTrackingEvents
) : BaseViewModel<ChatInputState, ChatState>() {

    private var chatType: ChatType? = null
    private var orderId: String? = null

    override val viewState = ChatInputState()

    /**
     * Init extra configuration
     */
    private fun handleInit(viewAction: ChatState.Init) {
        chatType = viewAction.chatType
        orderId = viewAction.orderId
        viewState.messageDraft.postValue(viewAction.recipientName)
    }

    override fun dispatchViewAction(viewAction: ChatState) {
        when (viewAction) {
            is ChatState.Init -> handleInit(viewAction)
            is ChatState.Idle -> trackTabViewed()
        }
    }

    private fun trackTabViewed() {
        // With no chatType stored nothing is reported, and a null orderId is sent as an empty
        // string.
        chatType?.let { chatTypeValue ->
            chatEventsRouter.trackChatTabViewed(orderId.orEmpty(), chatTypeValue)
        }
    }
}
