/*
 * Maps each visibility flag to one action: review visibility picks Dismiss or Refresh, and chat
 * visibility picks OpenHelpCenter or SendMessage.
 */
package app.chat.processor

import app.order.di2.ChatAction2

interface ChatUiActions : ChatStateOwner {

    fun notifyReviewVisible(isVisible: Boolean) {
        if (isVisible) {
            dispatchAction(ChatAction2.Dismiss)
        } else {
            dispatchAction(ChatAction2.Refresh)
        }
    }

    fun notifyChatVisible(isVisible: Boolean) {
        if (isVisible) {
            dispatchAction(ChatAction2.OpenHelpCenter)
        } else {
            dispatchAction(ChatAction2.SendMessage)
        }
    }
}
