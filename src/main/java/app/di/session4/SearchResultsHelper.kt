/*
 * Reads the items, title and subtitle of the active result tab from the given SearchViewModel,
 * choosing catalog or merchant fields on every access.
 */
package app.di.session4

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import search.model2.SearchTargetType

class SearchResultsHelper(
    val viewState: SearchViewModel,
) {
    /**
     * Any type other than CATALOG_ITEM, including MERCHANT, selects the merchant list, and the
     * LiveData itself is returned rather than its value.
     */
    val items: MutableLiveData<List<Card2>> get() {
        return if (viewState.searchResultType == SearchTargetType.CATALOG_ITEM) {
            viewState.catalogItems
        } else {
            viewState.merchantItems
        }
    }

    /**
     * An unset title comes back as an empty string instead of null.
     */
    val title: String get() {
        return if (viewState.searchResultType == SearchTargetType.CATALOG_ITEM) {
            viewState.catalogTitle.value
        } else {
            viewState.merchantTitle.value
        } ?: ""
    }

    val subtitle: String get() {
        return if (viewState.searchResultType == SearchTargetType.CATALOG_ITEM) {
            viewState.catalogSubtitle.value
        } else {
            viewState.merchantSubtitle.value
        } ?: ""
    }
}
