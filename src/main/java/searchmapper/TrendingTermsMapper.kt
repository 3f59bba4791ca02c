/*
 * Converts a list of trending term responses into one trending term model whose items keep the
 * response order.
 */
package searchmapper

import app.core.mapping.Mapper
import br.com.miretec.search.impl.data.datasource.remote.response.TrendingTermsResponse
import search.model.SearchSuggestion
import search.model2.SearchResultType
import search.model3.SearchTrendingTerm
import search.model3.SearchTrendingTermItem

internal class TrendingTermsMapper : Mapper<List<TrendingTermsResponse>, SearchTrendingTerm> {

    /**
     * The item's value and its suggestion text both come from value. predictionPosition is
     * one-based, so index 0 becomes position 1.
     */
    private fun TrendingTermsResponse.toSuggestion(index: Int): SearchTrendingTermItem =
        SearchTrendingTermItem(
            displayText = displayText,
            value = value,
            suggestion = SearchSuggestion(
                text = value,
                method = SearchResultType.TRENDING_TERMS,
                predictionPosition = index + 1
            )
        )

    /**
     * An empty list yields a model with no items.
     */
    override fun mapFrom(from: List<TrendingTermsResponse>): SearchTrendingTerm =
        SearchTrendingTerm(trendingTermItems = from.mapIndexed { index, response -> response.toSuggestion(index) })
}
