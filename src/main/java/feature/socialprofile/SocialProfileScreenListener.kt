/*
 * Callbacks to show the feed social profile screen or dismiss.
 */
package feature.socialprofile

interface SocialProfileScreenListener {

    fun showFeedSocialProfileScreen(isProfileOwner: Boolean, username: String = "")
    fun onDismiss()
}
