/*
 * Drives the push-notification permission prompt: showPushPrompt turns the prompt flag on,
 * checkPushPrompt decides whether to request a notification check, and skipping or a permission
 * result reports an allowed or skipped outcome with the current message text.
 */
package app.chat.processor

import app.chat.ui.ChatPushListener
import app.order.di2.ChatAction2
import br.com.miretec.chat.domain.model.ChatPushAction

/**
 * Handler responsável pelo fluxo de exibição do prompt de permissão de push notification.
 */
interface ChatPushHandler : ChatSupportActions, ChatPushListener {
    val isPushPending: Boolean

    fun showPushPrompt() {
        setPushPromptEnabled(true)
    }

    fun checkPushPrompt() {
        val isDeDuplicated = state.chatModel?.isDeDuplicated ?: false
        val isFeedbackPending = !state.isChatOpen && state.reviewDraft == null
        val shouldShowPush = isFeedbackPending || isDeDuplicated

        // The check runs only when isFeedbackPending and isDeDuplicated are both false and no push
        // is pending. For example, a closed chat with no review draft does nothing.
        if (!shouldShowPush && !isPushPending) {
            dispatchAction(ChatAction2.CheckNotifications)
            setChatEvaluated(state.messageText, false)
        }
    }

    fun skipPushPrompt() {
        val action = ChatPushAction.SKIPPED
        val text = state.messageText

        handleChatPushAction(text, action)
    }

    fun handlePushPermissionResult(allowed: Boolean) {
        // A result counts only while the prompt flag is on. The flag is cleared before handling,
        // so a repeated result is ignored.
        if (!isPushPromptEnabled) return

        setPushPromptEnabled(false)
        val text = state.messageText

        if (allowed) {
            handleChatPushAction(text, ChatPushAction.ALLOWED)
        } else {
            handleChatPushAction(text, ChatPushAction.SKIPPED)
        }
    }
}
