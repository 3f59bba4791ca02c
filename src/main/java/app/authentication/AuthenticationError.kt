/*
 * Models each kind of authentication failure as a subtype of one sealed class that implements
 * LoggableError, so every case supplies a log name, a log message and optional log parameters
 * under a shared scenario name. Subtypes that take error text either put it straight into the
 * message or place it in a parameter map. Some of them build that map through the protected
 * messageParameters helper, which drops null or blank text. AuthenticationFlowError alone chooses
 * its message and parameters from which constructor values are present.
 */
package app.authentication

import app.text.stringOrNone
import auth4.AuthFlow2
import error.logging.LoggableError

sealed class AuthenticationError : LoggableError {
    /**
     * No subtype overrides this, so every error reports under the same scenario.
     */
    override val scenarioName: String = "Authentication"

    /**
     * The text reported with the error; only the subtypes that carry a message set it.
     */
    open val message: String? = null

    class CreateAccountError(override val message: String?) : AuthenticationError() {
        override val logName: String = "CreateAccountError"
        override val logMessage: String = "There were a problem while trying to create a new account."
        override val logParameters: Map<String, String> = messageParameters(message)
    }

    /**
     * Shares its log name with ChallengeEmailApiError, so in logs the two are told apart only by
     * their message and by this one having no parameters.
     */
    class ChallengeEmailError : AuthenticationError() {
        override val logName: String = "Challenge Email"
        override val logMessage: String = "There was a problem on getEmailDomain, invalid email!"
        override val logParameters: Map<String, String>? = null
    }

    class ChallengeEmailApiError(private val email: String?) : AuthenticationError() {
        override val logName: String = "Challenge Email"
        /**
         * The raw value is interpolated here, so a null email reads as null in the message, while
         * the parameter map passes it through stringOrNone.
         */
        override val logMessage: String = "Error trying to get challenge email: $email was returned by the api!"
        override val logParameters: Map<String, String> = mapOf("Error message" to email.stringOrNone())
    }

    class OtpAuthenticationError : AuthenticationError() {
        override val logName: String = "OTP-Authentication"
        override val logMessage: String = "Error trying to pop fragment from list. CancelledByUser called multiple times."
        override val logParameters: Map<String, String>? = null
    }

    /**
     * Being a data class, two instances with equal error text compare equal, unlike the plain
     * classes here, which compare by identity.
     */
    data class ContinueAsLoginError(private val error: String?) : AuthenticationError() {
        override val logName: String = "ContinueAs Login"
        override val logMessage: String = "Error $error"
        override val logParameters: Map<String, String> = mapOf("Error message" to error.stringOrNone())
    }

    class FacebookLoginError(private val error: String?) : AuthenticationError() {
        override val logName: String = "Facebook Login"
        override val logMessage: String = "Error $error"
        override val logParameters: Map<String, String> = mapOf("Error message" to error.stringOrNone())
    }

    data class GoogleLogin(private val error: String?) : AuthenticationError() {
        override val logName: String = "Google Login"
        override val logMessage: String = "Error $error"
        override val logParameters: Map<String, String> = mapOf("Error message" to error.stringOrNone())
    }

    class AuthenticationFlowError(
        private val fromState: String? = null,
        private val withIntention: String? = null,
        private val history: String
    ) : AuthenticationError() {
        override val logName: String = "AuthenticationFlowError"
        override val logMessage: String = buildLogMessage()
        override val logParameters: Map<String, String> = buildLogParameters()

        /**
         * The transition is named only when both fromState and withIntention are set; with
         * fromState "A" and withIntention null the result is just "complete history " followed by
         * the history text.
         */
        private fun buildLogMessage(): String =
            if (fromState != null && withIntention != null) {
                "There is no mapped transition fromState [$fromState] withIntention [$withIntention] complete history $history"
            } else {
                "complete history $history"
            }

        private fun buildLogParameters(): Map<String, String> =
            if (fromState != null && withIntention != null) {
                // Both values are private vals checked for null just above, so they smart-cast to
                // String and the result stays a Map<String, String>.
                mapOf(
                    "fromState" to fromState,
                    "withIntention" to withIntention,
                    "history" to history
                )
            } else {
                mapOf("history" to history)
            }
    }

    /**
     * Being an object, it is one shared instance with no per-failure data, and it always logs null
     * parameters.
     */
    object NewLoginSuggestionError : AuthenticationError() {
        override val logName: String = "NewLoginSuggestion"
        override val logMessage: String = "Received invalid NewAccount for new challenge flow."
        override val logParameters: Map<String, String>? = null
    }

    class AuthSetupAccountError(private val authType: AuthFlow2, private val error: String?) : AuthenticationError() {
        override val logName: String = "AuthSetupAccount"
        override val logMessage: String = "Failed to setup account after authentication."
        override val logParameters: Map<String, String> = buildLogParameters()

        /**
         * The authType entry is whatever AuthFlow2's toString returns.
         */
        private fun buildLogParameters(): Map<String, String> = mapOf("authType" to authType.toString(), "Error message" to error.stringOrNone())
    }

    /**
     * A message meant for the user, reported as it is.
     */
    class MessageError(override val message: String) : AuthenticationError() {
        override val logName: String = "MessageError"
        /**
         * The message is logged exactly as given, with no prefix, unlike ExceptionError.
         */
        override val logMessage: String = message
        override val logParameters: Map<String, String> = messageParameters(message)
    }

    class GenericError(override val message: String) : AuthenticationError() {
        override val logName: String = "GenericError"
        override val logMessage: String = message
        override val logParameters: Map<String, String> = messageParameters(message)
    }

    class InvalidOtpError(override val message: String) : AuthenticationError() {
        override val logName: String = "InvalidOtp"
        override val logMessage: String = message
        override val logParameters: Map<String, String> = messageParameters(message)
    }

    class ExceptionError(override val message: String?) : AuthenticationError() {
        override val logName: String = "ExceptionError"
        /**
         * A null message is rendered by the template as "Error null", while messageParameters
         * returns an empty map for it.
         */
        override val logMessage: String = "Error $message"
        override val logParameters: Map<String, String> = messageParameters(message)
    }

    /**
     * Returns an empty map for null, empty or whitespace-only text and a single "message" entry
     * otherwise; for example, "  " gives an empty map while "Timeout" gives "message" to
     * "Timeout".
     */
    protected fun messageParameters(s: String?): Map<String, String> =
        if (s.isNullOrBlank()) {
            mutableMapOf()
        } else {
            mutableMapOf("message" to s)
        }

    companion object
}
