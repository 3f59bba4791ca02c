/*
 * Reputation levels, with a lenient parser for text values.
 */
package reputation.model

import java.util.Locale

enum class ReputationLevel {
    BAD, ATTENTION, GOOD, GREAT, SUPER, UNKNOWN;

    companion object {
        /**
         * Matches the name without regard to case, so "good" gives GOOD, while null or unmatched
         * text gives UNKNOWN.
         */
        fun parse(text: String?): ReputationLevel =
            ReputationLevel.values().firstOrNull {
                it.name == text?.uppercase(Locale.ROOT)
            } ?: ReputationLevel.UNKNOWN
    }
}
