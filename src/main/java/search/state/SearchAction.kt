/*
 * Actions the search screen can emit: setup with merchant and bag origin, closing, clearing, and
 * text changes.
 */
package search.state

import app.bag.BagOrigin

sealed class SearchAction {
    data class Init(
        val merchantId: String,
        val isMarket: Boolean,
        val bagOrigin: BagOrigin
    ) : SearchAction()
    object OnSearchClosed : SearchAction()
    object OnSearchCleared : SearchAction()
    data class OnInputTextChange(val inputText: String) : SearchAction()
}
