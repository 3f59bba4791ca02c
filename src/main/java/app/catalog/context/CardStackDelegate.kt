package app.catalog.context

import app.action.CardActionListener

/**
 * Delegate that will forward all user actions to the integrated feature
 */
interface CardStackDelegate : CardActionListener
