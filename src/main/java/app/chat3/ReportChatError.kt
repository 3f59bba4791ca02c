package app.chat3

import app.text.stringOrNone
import error.logging.LoggableError

/**
 * This listing is related to all error occured on the reporting of a chat
 */
sealed class ReportChatError : LoggableError {

    override val scenarioName = "ReportChat"

    /**
     * Plain class, not data, so instances compare by identity; message and parameters are built
     * once at construction.
     */
    class MissingReportReasonsError(
        agent: String,
        error: String? = null
    ) : ReportChatError() {
        /**
         * The agent is embedded in the message text, for example "RC does not contain reasons for
         * (x)".
         */
        override val logMessage = "RC does not contain reasons for ($agent)"

        /**
         * error defaults to null, which stringOrNone converts before logging.
         */
        override val logParameters = mapOf("Error message" to error.stringOrNone())

        override val logName = "ReportChat"
    }
}
