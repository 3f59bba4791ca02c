/*
 * Builds a BagOrigin that copies the origin area as its list type and picks the list name
 * according to the resolution mode.
 */
package app.singleton.factory

import app.bag.BagOrigin
import app.bag.ListType
import app.catalog.context.TitleResolution

class ScreenTitleResolver : ScreenTitleProvider {

    override fun resolveTitle(
        screenName: String?,
        contextTitle: String?,
        originArea: ListType,
        originFeatureResolution: TitleResolution,
    ): BagOrigin = BagOrigin(
        listType = originArea,
        listName = when (originFeatureResolution) {
            TitleResolution.SCREEN_NAME -> screenName
            TitleResolution.SCREEN_NAME_WITH_CONTEXT_TITLE -> {
                // With screenName "Home" and contextTitle "Offers", this gives "Home - Offers";
                // with a null context title it gives screenName alone.
                contextTitle?.let { "$screenName - $it" } ?: screenName
            }

            TitleResolution.CONTEXT_TITLE_IF_EXISTS_OR_SCREEN_NAME -> contextTitle ?: screenName
        }
    )
}
