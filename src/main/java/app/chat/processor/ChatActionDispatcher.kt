/*
 * Base for the chat processors: implementers supply dispatchAction, while postAction writes
 * straight to state.events with postValue and dismiss sends Back.
 */
package app.chat.processor

import app.order.di2.ChatAction2
import app.order.di2.ChatViewModel2

interface ChatActionDispatcher : ChatContext {

    fun dispatchAction(action: ChatAction2)

    override val state: ChatViewModel2

    fun postAction(action: ChatAction2) {
        state.events.postValue(action)
    }

    fun dismiss() {
        dispatchAction(ChatAction2.Back)
    }
}
