/*
 * Defines the closed set of actions the search screen can dispatch: clearing, back, dismiss, query
 * changes, item clicks, paging, retries and favorite updates. Because it is sealed, a `when` over
 * it can be exhaustive.
 */
package app.di.session4

import favorites2.FavoriteContent
import search.model2.SearchTargetType
import search.model3.SearchQuery

sealed class SearchAction {
    object ClearResults : SearchAction()
    object Back : SearchAction()
    object Dismiss : SearchAction()
    data class OnQueryUpdate(val query: SearchQuery?) : SearchAction()
    /**
     * Every field defaults to null, so a click carries only what applies, for example a merchant
     * click with just position and merchantId.
     */
    data class OnMerchantOrCatalogItemClicked(
        val position: Int? = null,
        val catalogItemCarouselPosition: Int? = null,
        val type: SearchTargetType? = null,
        val merchantId: String? = null,
        val catalogItemId: String? = null
    ) : SearchAction()

    data class LoadMoreCards(
        val cursor: String,
        val sectionId: String,
        val fromFallback: Boolean
    ) : SearchAction()

    data class TryAgain(val sectionId: String?) : SearchAction()
    data class FavoriteUpdateAction(val favoriteContent: FavoriteContent) : SearchAction()
}
