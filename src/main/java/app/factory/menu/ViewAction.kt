/*
 * Closed set of one-off screen actions, with Dismiss as its only member.
 */
package app.factory.menu

sealed class ViewAction {
    object Dismiss : ViewAction()
}
