package app.action.handler

import app.action.CardAction
import app.action2.OpenSearchAction
import app.catalog.context.CardStackAttributes
import search.navigation.SearchNavigator
import tracking.EntryPoint

/**
 * Opens search from an action entry point with voice search enabled, using the action's context
 * and placeholder.
 */
class SearchActionHandler(
    private val searchNavigator: SearchNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenSearchAction -> {
                searchNavigator.showSearch(
                    entryPoint = EntryPoint.Action,
                    canVoiceSearchEnabled = true,
                    origin = action.context,
                    placeholder = action.placeholder,
                )
                true
            }
            else -> false
        }
    }
}
