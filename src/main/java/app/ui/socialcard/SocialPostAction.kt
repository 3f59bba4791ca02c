/*
 * Sealed action type with exactly two singleton cases, Shown and Hidden.
 */
package app.ui.socialcard

sealed class SocialPostAction {
    object Shown : SocialPostAction()
    object Hidden : SocialPostAction()
}
