package chatlog

import error.logging.LoggableError

/**
 * Chat errors that are logged rather than shown, under one scenario name.
 */
sealed class ChatLoggedError : LoggableError {
    override val scenarioName = "Chat"

    /**
     * An inbox chat whose parameters hold a value the app does not know; the response is logged as
     * text.
     */
    class InboxUnknownParameterValueError(private val response: String) : ChatLoggedError() {
        override val logName = "Inbox Unknown Parameter Value"
        override val logMessage = "Inbox chat with an unknown parameter value"
        override val logParameters = mapOf("Response" to response)
    }
}
