/*
 * Bundles the origin details and flags passed along when opening a catalog item into one immutable
 * value.
 */
package app.catalog.context

import app.bag.ListType
import app.restaurant.menu2.NavigationOrigin

data class CatalogItemContext(
    val pageId: String?,
    val screenName: String?,
    val originArea: ListType,
    val originFeatureResolution: TitleResolution,
    val dishAccessPoint: NavigationOrigin,
    val shouldVerifyAddress: Boolean,
    val shouldUseLocalSource: Boolean? = null,
    val shouldOpenBagWhenFinished: Boolean? = null
)
