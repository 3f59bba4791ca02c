package app.navigation5

/**
 * View state of the wallet's how-to screen. The screen only sends actions to its view model and
 * reads nothing back, so the state holds no values.
 */
class NavigationViewState
