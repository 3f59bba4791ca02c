/*
 * Formats a result flag as "Success" or "Error: " plus the message, or None.
 */
package analytics11

class ResultMessage {
    companion object {
        fun formatResult(succeed: Boolean, errorMessage: String? = null): String {
            return if (succeed) "Success" else "Error: ${errorMessage.toStringOrNone()}"
        }
    }
}
