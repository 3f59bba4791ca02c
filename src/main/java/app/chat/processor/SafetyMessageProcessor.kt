/*
 * Tracks safety messages in the chat feed and handles clicks on them. An observer on the
 * navigation UI model records an open event whenever the count of safety items grows. A click
 * records a close event and dispatches an external-link action.
 */
package app.chat.processor

import analytics6.ChatEventTracker
import androidx.lifecycle.asFlow
import app.order.di2.ChatAction
import app.order.di2.ChatAction2
import br.com.miretec.chat.domain.model.ChatModel
import chat.ui.model.ChatViewItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

interface SafetyMessageProcessor: ChatStateOwner {
    val chatEventTracker: ChatEventTracker

    fun observeSafetyMessageChanges(chat: ChatModel) {
        // The size value is kept across emissions of this one collector, and each call starts a
        // new collector. Example: counts 0, 2, 2, 1, 3 track on the second and fifth emissions.
        var size = 0

        // Tracks only when the number of safety messages in the feed grows
        state.navigation
            .asFlow()
            .onEach {
                val safetyMessages = it.messages.filterIsInstance<ChatViewItem.SafetyMessageViewItem>()

                if (size < safetyMessages.size) trackSafetyAction(chat)

                size = safetyMessages.size
            }
            .launchIn(scope)
    }

    fun handleSafetyViewAction(viewAction: ChatAction.OnSafetyMessageClick) {
        trackSafetyView()
        openSafetyAction(viewAction)
    }

    private fun trackSafetyView() {
        // With no chat model the click is not tracked, but the link is still opened.
        state.chatModel?.let {
            chatEventTracker.trackClose(
                chatId = it.id,
                orderId = it.orderInfo.orderUuid
            )
        }
    }

    private fun openSafetyAction(action: ChatAction.OnSafetyMessageClick) {
        dispatchAction(ChatAction2.OpenExternalLink(action.link))
    }

    private fun trackSafetyAction(model: ChatModel) {
        chatEventTracker.trackOpen(
            chatId = model.id,
            orderId = model.orderInfo.orderUuid
        )
    }
}
