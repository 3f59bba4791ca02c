/*
 * Gathers the GarreRa flow's loggable events in a sealed hierarchy, so a `when` over them can
 * cover each case without an else branch. The review-sending case keeps a nullable error string,
 * while both option-parsing cases keep the whole Throwable and log only its message.
 */
package app.chat3

import app.text.NullSafeText
import error.logging.LoggableError

/**
 * Every subclass reports under the same scenario, and every logName below is also "GarreRa", so
 * events are told apart only by logMessage and parameters.
 */
sealed class GarreRaEvent : LoggableError {

    override val scenarioName = "GarreRa"

    data class SendReviewError(val error: String?) : GarreRaEvent() {

        override val logName = "GarreRa"

        override val logMessage = "Error sending review"

        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(error)
        )

    }

    /**
     * Support options and agent options differ only in logMessage, so that text alone separates
     * these two parse failures in the logs.
     */
    data class ParseChatResolutionReviewOptions(
        val throwable: Throwable
    ) : GarreRaEvent() {

        override val logName = "GarreRa"

        override val logMessage = "Failed to parse options for support"

        /**
         * Throwable.message is nullable, so it goes through stringOrNone just like the plain error
         * string in SendReviewError.
         */
        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(throwable.message)
        )

    }

    data class ParseChatAgentReviewOptions(
        val throwable: Throwable
    ) : GarreRaEvent() {

        override val logName = "GarreRa"

        override val logMessage = "Failed to parse options for agent"

        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(throwable.message)
        )

    }

}
