/*
 * Marks that the phone limitation login suggestion was shown, and it has no parameters.
 */
package app.analytics.events6

class ViewPhoneLimitationChallengeLoginSuggestion : AnalyticsEvent {
    override val id: String = "view_phone_limitation_challenge_login_suggestion"
    override val version: Int = 0
    override val params: Params
        get() = mapOf()
}
