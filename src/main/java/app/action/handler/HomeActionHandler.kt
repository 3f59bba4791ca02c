/*
 * For a home action, records a tracking call with the title, the page type and the page name, then
 * reports it handled. A null title is sent as an empty string.
 */
package app.action.handler

import app.action.CardAction
import app.action2.HomeAction
import app.cache.multicategory.CacheCardHost
import app.catalog.context.CardStackAttributes

class HomeActionHandler(
    private val homeNavigator: CacheCardHost
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is HomeAction) {
            homeNavigator.track(
                action.title.orEmpty(),
                action.pageType,
                attributes.generalContext.pageName
            )
            true
        } else {
            false
        }
}
