/*
 * Locally stored social profile opt-in flag, read and written synchronously.
 */
package app.socialprofile

interface SocialProfileLocalDataSource {
    fun setOptedIn(optedIn: Boolean)
    fun isOptedIn(): Boolean
}
