/*
 * Defines the chat error cases that are handed to the logging layer as LoggableError values. Each
 * case is a data class built from a nullable error text. It sets its own log name and message, and
 * its one-entry parameter map is built from that text through stringOrNone. Every case inherits
 * the scenario name from the sealed parent, so in logs only the log name and message tell the
 * cases apart.
 */
package app.chat3

import app.text.stringOrNone
import br.com.miretec.chat.domain.model.message.button.ButtonMessageAction
import error.logging.LoggableError

sealed class ChatError2 : LoggableError {

    /**
     * Shared by every subclass; each subclass overrides only logName, logMessage and
     * logParameters.
     */
    override val scenarioName = "Chat"

    data class CreateChatError(private val error: String?) : ChatError2() {
        override val logName = "Chat"

        override val logMessage = "Error creating chat"

        /**
         * Every subclass repeats this single-key map shape, so a consumer can read the error text
         * under the same key whatever the case.
         */
        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class SendMessageError(private val error: String?) : ChatError2() {
        override val logName = "Chat"

        override val logMessage = "Error sending message (text)"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class SendFileError(private val error: String?) : ChatError2() {
        override val logName = "Chat"

        override val logMessage = "Error sending message (image)"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class MarkAsReadError(
        private val chatId: String,
        private val error: String?
    ) : ChatError2() {
        override val logName = "Mark as read"

        /**
         * The chat id goes into the message text, not the parameter map, so each chat yields a
         * distinct message string.
         */
        override val logMessage = "Failed to mark messages as read for chatid: $chatId"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class ChatConnectionError(private val error: String?) : ChatError2() {
        override val logName = "Chat"

        override val logMessage = "Sendbird connect failed"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class ImageCompressionError(private val error: String?) : ChatError2() {
        override val logName = "Image Compression"

        override val logMessage = "Failed to compress image"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class TemplateMessageActionParseError(
        private val buttonAction: ButtonMessageAction,
        private val error: String?
    ) : ChatError2() {
        override val logName = "Chat"

        /**
         * Only the action's id is read from buttonAction when building the message.
         */
        override val logMessage = "Could not parse action ${buttonAction.id}"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class InboxUnknownParameterValue(
        private val error: String?
    ) : ChatError2() {
        /**
         * This case, the mark-as-read case and the image compression case are the only ones whose
         * logName is not Chat.
         */
        override val logName = "SBD"

        override val logMessage = "Error decoding response on Inbox Api"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }

    data class SendBirdInitializationError(private val error: String?) : ChatError2() {
        override val logName = "Chat"

        override val logMessage = "Sendbird SDK failed to initialize"

        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }
}
