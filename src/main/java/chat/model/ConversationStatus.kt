/*
 * Conversation states keyed by lowercase code strings, resolved from text by fromCode.
 */
package chat.model

// Represents the status of a conversation channel.
enum class ConversationStatus(val code: String) {
    NEW("new"),
    OPEN("open"),
    PENDING("pending"),
    HOLD("hold"),
    SOLVED("solved"),
    CLOSED("closed")
    ;

    companion object {
        /**
         * Matching ignores case; null or unmatched input, e.g. "Archived", yields OPEN.
         */
        fun fromCode(status: String?): ConversationStatus {
            return values().firstOrNull {
                it.code.equals(status, ignoreCase = true)
            } ?: OPEN
        }
    }
}
