/*
 * Contract for recording and reading whether the social profile opt-in was viewed.
 */
package app.preferences4

interface SocialProfileOptInStorage {

    fun setSocialProfileOptInViewed(viewed: Boolean)

    fun isSocialProfileOptInViewed(): Boolean
}
