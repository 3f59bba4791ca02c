/*
 * Handles the button that opens a support chat. It first tracks the click, then either emits a
 * redirect event with the support chat id already on the button or asks the redirector for an id.
 * Loading is shown only around that request. Outcomes reach the UI through state events: a
 * redirect event on success and an error snackbar on failure. Nothing happens at all when the
 * state has no chat model.
 */
package app.chat.processor

import analytics6.EventParamsTracker
import androidx.annotation.StringRes
import app.chat.factory.ChatRedirector
import app.order.di2.ChatAction2
import app.res.ResourceIdsMain
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import chat.events.ClickChatActionEvent

/**
 * Interface responsável por redirecionar o usuário para o chat de suporte.
 */
interface RedirectSupportChatProcessor: ChatActionDispatcher {
    val chatRedirector: ChatRedirector
    val eventParamsTracker: EventParamsTracker

    suspend fun redirectSupportChat(chatAction: ButtonMessage.OpenSupportChat) {
        // Without a chat model there is no id to track and no params for the redirector, so the
        // click is dropped with no analytics event.
        val model = state.chatModel ?: return

        sendSupportChatOpenedEvent(chatAction, model.id)

        val supportChatId = chatAction.supportChatId
        if (supportChatId != null) showSupportChatId(supportChatId)
        else createSupportChat(chatAction, model)
    }

    private suspend fun createSupportChat(
        chatAction: ButtonMessage.OpenSupportChat,
        model: ChatModel
    ) {
        setRedirectLoading(true)

        val redirectResult = fetchSupportChatId(chatAction, model)

        // Loading is turned off before the result is inspected, so it is cleared after both a
        // success and a failure.
        setRedirectLoading(false)

        if (redirectResult is Result2.Success) showSupportChatId(redirectResult.value)
        // A failure always shows the same support-redirect error string; the error details in the
        // result are not used.
        if (redirectResult is Result2.Failure) showRedirectError(ResourceIdsMain.supportChatRedirectError)
    }

    private suspend fun fetchSupportChatId(
        chatAction: ButtonMessage.OpenSupportChat,
        model: ChatModel
    ) = chatRedirector.redirectChat(
        chatParams = model,
        orderId = chatAction.orderId,
        messageId = chatAction.messageId
    )

    private fun sendSupportChatOpenedEvent(
        chatAction: ButtonMessage.OpenSupportChat,
        modelId: String
    ) {
        eventParamsTracker.trackEvent(
            ClickChatActionEvent(
                chatId = modelId,
                action = ButtonMessageAction.OPEN_SUPPORT_CHAT.id,
                orderId = chatAction.orderId
            )
        )
    }

    private fun setRedirectLoading(isLoading: Boolean) = with(state) {
        this.isLoading.setValue(isLoading)
    }

    private fun showSupportChatId(supportChatId: String) = with(state) {
        events.setValue(ChatAction2.RedirectSupportChat(supportChatId))
    }

    private fun showRedirectError(@StringRes resId: Int) = with(state) {
        events.setValue(ChatAction2.ShowErrorSnackbar(resId))
    }
}
