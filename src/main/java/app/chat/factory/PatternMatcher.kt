package app.chat.factory

/**
 * Tells whether a text holds a match of a regular expression; a missing or blank expression matches nothing.
 */
class PatternMatcher {

    fun containsMatch(text: String, pattern: String?): Boolean =
        !pattern.isNullOrBlank() && Regex(pattern).containsMatchIn(text)
}
