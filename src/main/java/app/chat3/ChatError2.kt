package app.chat3

import app.text.stringOrNone
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import error.logging.LoggableError

/**
 * Every subtype logs under scenario "Chat" and maps a nullable error through stringOrNone, so log
 * parameters never hold a raw null.
 */
sealed class ChatError2 : LoggableError {

    override fun getScenarioName() = "Chat"

    data class CreateChatError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Chat"

        override fun getLogMessage() = "Error creating chat"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class SendMessageError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Chat"

        override fun getLogMessage() = "Error sending message (text)"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class SendFileError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Chat"

        override fun getLogMessage() = "Error sending message (image)"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class MarkAsReadError(
        private val chatId: String,
        private val error: String?
    ) : ChatError2() {
        /**
         * Uses its own log name, and puts chatId in the message instead of the parameters.
         */
        override fun getLogName() = "Mark as read"

        override fun getLogMessage() = "Failed to mark messages as read for chatid: $chatId"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class ChatConnectionError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Chat"

        override fun getLogMessage() = "Sendbird connect failed"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    /**
     * Logged as "Image Compression", apart from the "Chat" name most siblings use.
     */
    data class ImageCompressionError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Image Compression"

        override fun getLogMessage() = "Failed to compress image"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class TemplateMessageActionParseError(
        private val buttonAction: ButtonMessageAction,
        private val error: String?
    ) : ChatError2() {
        override fun getLogName() = "Chat"

        /**
         * Only the action id goes into the message; the rest of the ButtonMessageAction is not
         * logged.
         */
        override fun getLogMessage() = "Could not parse action ${buttonAction.id}"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class InboxUnknownParameterValue(
        private val error: String?
    ) : ChatError2() {
        /**
         * Uses the log name "SBD" for decoding failures from the Inbox API.
         */
        override fun getLogName() = "SBD"

        override fun getLogMessage() = "Error decoding response on Inbox Api"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }

    data class SendBirdInitializationError(private val error: String?) : ChatError2() {
        override fun getLogName() = "Chat"

        override fun getLogMessage() = "Sendbird SDK failed to initialize"

        override fun getLogParameters() = mapOf("Error message" to stringOrNone(error))
    }
}
