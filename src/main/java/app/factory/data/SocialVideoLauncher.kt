/*
 * Entry point for opening a social video from the grouped arguments.
 */
package app.factory.data

interface SocialVideoLauncher {
    fun openSocialVideo(socialVideoArgs: SocialVideoArgs)
}
