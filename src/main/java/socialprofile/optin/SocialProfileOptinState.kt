/*
 * Opt-in screen states; Dismissed is posted when profile creation does not succeed.
 */
package socialprofile.optin

sealed class SocialProfileOptinState {
    object Dismissed : SocialProfileOptinState()
}
