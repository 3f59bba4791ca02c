/*
 * Contract for picking a bag origin's list name from a screen name and an optional context title.
 */
package app.singleton.factory

import app.bag.BagOrigin
import app.bag.ListType
import app.catalog.context.TitleResolution

interface ScreenTitleProvider {
    fun resolveTitle(
        screenName: String?,
        contextTitle: String?,
        originArea: ListType,
        originFeatureResolution: TitleResolution,
    ): BagOrigin
}
