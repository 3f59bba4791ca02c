package app.preferences4

/**
 * Persists whether the social profile opt-in has been viewed.
 */
internal interface SocialProfileOptInStorage {

    fun setSocialProfileOptInViewed(viewed: Boolean)

    fun isSocialProfileOptInViewed(): Boolean
}
