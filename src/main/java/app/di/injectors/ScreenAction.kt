/*
 * Defines a closed set of three screen actions: confirm, dismiss and retry.
 */
package app.di.injectors

sealed class ScreenAction {
    object Confirm : ScreenAction()

    object Dismiss : ScreenAction()

    object Retry : ScreenAction()
}
