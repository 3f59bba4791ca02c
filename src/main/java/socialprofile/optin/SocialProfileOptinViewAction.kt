/*
 * Opt-in screen actions; the only one carries the username for the new profile.
 */
package socialprofile.optin

sealed class SocialProfileOptinViewAction {
    data class CreateSocialProfileOptin(val username: String) : SocialProfileOptinViewAction()
}
