package app.filters.actions

import app.action.CardAction

/**
 * Sealed, so every filter action is one of the classes in this package.
 */
sealed interface FilterAction : CardAction
