/*
 * Sends and resends chat text and attachments in the coroutine scope. Each call passes chatId to
 * its own use case, then reports the outcome as a send-message event tagged "text" or "image".
 * Text sends and resends also test the message against a configured pattern and pass that flag
 * with the result.
 */
package app.chat.processor

import android.net.Uri
import app.chat.factory.PatternMatcher
import app.chat.factory.ResendAttachmentUseCase
import app.chat.factory.ResendMessageUseCase
import app.chat.factory.FileMessageSender as SendAttachmentUseCase
import app.chat.factory.SendMessageUseCase
import app.chat.ui.ChatEventListener
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatError
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.ChatMessageModel
import kotlinx.coroutines.launch

/**
 * Interface responsável pelo envio e reenvio de mensagens de chat (texto e anexos).
 * Delega o envio de cada tipo para seu respectivo use case e notifica o resultado do envio.
 */
internal interface MessageSender : ChatUiActions, ChatEventListener {
    val textSanitizer: PatternMatcher
    val sendMessageUseCase: SendMessageUseCase
    val sendAttachmentUseCase: SendAttachmentUseCase
    val resendMessageUseCase: ResendMessageUseCase
    val resendAttachmentUseCase: ResendAttachmentUseCase

    /**
     * A null text falls back to the input field. The input is read first and then cleared before
     * the send, so clearing does not wait for or depend on the send result.
     */
    fun sendMessage(text: String?) = scope.launch {
        val messageText = text ?: getInputText()
        clearChatInput()

        val textSanitized = messageText.trim()

        val result = sendMessageUseCase(chatId, textSanitized)
        // The pattern test uses the untrimmed text, while the use case receives the trimmed text.
        val isIllegal = textSanitizer.matchesConfiguredPattern(messageText)

        handleSendMessageResult("text", result, isIllegal)
    }

    fun sendAttachment(uri: Uri) = scope.launch {
        val result = sendAttachmentUseCase.send(chatId, uri)

        handleSendMessageResult("image", result)
    }

    fun resendMessage(message: ChatMessage.TextMessage) = scope.launch {
        // Only failed messages written by the user are resent. Any other message returns without
        // sending or reporting an event.
        if (!message.isError || !message.isFromUser) return@launch

        val result = resendMessageUseCase(message.id, chatId)
        val isIllegal = textSanitizer.matchesConfiguredPattern(message.body.orEmpty())

        handleSendMessageResult("text", result, isIllegal)
    }

    fun resendAttachment(messageId: String) = scope.launch {
        val result = resendAttachmentUseCase(messageId, chatId)

        handleSendMessageResult("image", result)
    }

    /**
     * A success sends the event without an error, and a failure includes the ChatError carried by
     * the result. Attachment sends leave the pattern flag at its false default.
     */
    private fun handleSendMessageResult(
        msgType: String,
        result: Result2<ChatMessageModel, ChatError>,
        isIllegal: Boolean = false,
    ) = when (result) {
        is Result2.Success -> sendChatSendMsgEvent(typeMessage = msgType, isSent = isIllegal)
        is Result2.Failure -> sendChatSendMsgEvent(result.value, msgType, isIllegal)
    }
}
