/*
 * Declares the search events a tracker must implement: a tab click, a finished search with its
 * returned models, term and outcome, and the search screen view.
 */
package br.com.miretec.core.events

import br.com.miretec.database.model.SearchModel
import br.com.miretec.search.adapter.SearchResultPagerAdapter
import br.com.miretec.search.business.SearchType

interface SearchEventsUseCases {

    fun clickSearchTab(
        content: SearchResultPagerAdapter.Content
    )

    fun callbackSearch(
        requestId: String,
        list: List<SearchModel>,
        searchType: SearchType,
        term: String,
        result: SearchResult
    )

    /**
     * Takes only the counts of history and suggestion entries shown, not the entries.
     */
    fun viewSearchScreen(historyQuantity: Int, suggestionQuantity: Int)
}
