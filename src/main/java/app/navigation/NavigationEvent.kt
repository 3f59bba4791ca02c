package app.navigation

/**
 * A one-shot request to leave the current screen, posted through a single live event.
 */
interface NavigationEvent
