package app.wiring.holder

/**
 * Whether the feed's social profile feature is switched on (what FeedFragment and
 * SocialFeedProfileChecker ask before offering the social profile).
 */
interface FeedSocialProfileToggle {
    fun isEnabled(): Boolean
}
