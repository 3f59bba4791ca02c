/*
 * Sealed root for app events, with Unspecified as a singleton case.
 */
package app.event

sealed class AppEvent {
    object Unspecified : AppEvent()
}
