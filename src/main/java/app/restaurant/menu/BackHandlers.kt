package app.restaurant.menu

/**
 * The screens name the toolbar and bottom-bar wishes of app.navigation11 as BackHandler, and
 * delegate to BackHandlers: the toolbar shows, the bottom bar stays hidden.
 */
typealias BackHandler = app.navigation11.DialogCallbacks

val BackHandlers: app.navigation11.DialogCallbacks = app.navigation11.BackHandlers
