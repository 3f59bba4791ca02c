package app.action.handler

import app.action.CardAction
import app.action2.OpenSearchAction
import app.catalog.context.CardStackAttributes
import search.navigation.SearchNavigator
import tracking.EntryPoint

/**
 * Opens search from an action entry point, with the action's context as origin (the navigator
 * takes no voice-search flag or placeholder).
 */
class SearchActionHandler(
    private val searchNavigator: SearchNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenSearchAction -> {
                searchNavigator.showSearch(
                    accessPoint = EntryPoint.Action,
                    origin = action.context,
                )
                true
            }
            else -> false
        }
    }
}
