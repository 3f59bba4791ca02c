/*
 * Builds the loggable report for a failure to parse chat screening contact reasons, with the raw
 * error text passed through NullSafeText.stringOrNone as its only parameter.
 */
package app.chat3

import app.text.NullSafeText

class ChatScreeningParseError(error: String?) : ReportChatError() {

    override val logName = "ChatScreening Parse Error"

    override val logMessage = "Error while parsing chat screening contact reasons"

    override val logParameters = mapOf(
        "Error message" to NullSafeText.stringOrNone(error)
    )

}
