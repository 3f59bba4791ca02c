package app.chat.factory

import chat.remoteconfig.SafetyAwarenessConfig

/**
 * Tells whether a text holds a match of a regular expression; a missing or blank expression matches nothing.
 */
class PatternMatcher(private val safetyAwarenessConfig: SafetyAwarenessConfig? = null) {

    fun containsMatch(text: String, pattern: String?): Boolean =
        !pattern.isNullOrBlank() && Regex(pattern).containsMatchIn(text)

    /** Matches against the remote phone number regex; without a config nothing matches. */
    fun matchesConfiguredPattern(text: String): Boolean = containsMatch(text, safetyAwarenessConfig?.phoneNumberRegex)
}
