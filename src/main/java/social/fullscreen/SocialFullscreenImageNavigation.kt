/*
 * Opens the fullscreen image screen from combined merchant and post arguments.
 */
package social.fullscreen

interface SocialFullscreenImageNavigation {

    fun openFullscreenImage(socialFullscreenImageArgs: SocialFullscreenImageArgs)
}
