/*
 * Runs a merchant-and-item search by adding experiment settings and a cache lifetime to the
 * caller's parameters and delegating to ProductSearchSource. The experiment environment is built
 * from the search context, and its result experiment config supplies the main experiment and the
 * page alias.
 */
package search.usecase

import app.address.Address
import app.filter.SelectedFilters
import app.result2.Result2
import app.search.remote2.ProductSearchSource
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType

class SearchMerchantsWithItems(
    private val getSearchResultsUseCase: ProductSearchSource,
    private val searchRemoteConfigService: SearchRemoteConfigService,
    private val searchExperimentEnvironmentProvider: SearchExperimentEnvironmentProvider
) : SearchMerchantsWithItemsUseCase {
    override suspend fun search(
        address: Address?,
        query: String?,
        searchId: String?,
        previousRelatedSearchId: String?,
        merchantType: String?,
        selectedFilters: SelectedFilters?,
        searchMethod: SearchResultType?,
        originalTerm: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType?,
        searchContext: String?
    ): Result2<SearchResultModel, SearchState> {
        // Built on each call from searchContext, so different contexts can produce different
        // experiment and alias values for the same query.
        val config =
            searchExperimentEnvironmentProvider.build(searchContext).resultExperimentConfig
        // Read from remote config on every search and passed as the final argument.
        val cacheTTL = searchRemoteConfigService.getCacheTtl()
        // The argument order differs from this method's own: the experiment fields follow query,
        // and searchMethod comes before selectedFilters.
        return getSearchResultsUseCase.searchItems(
            address,
            query,
            config.mainExperiment,
            config.mainPageAlias,
            searchId,
            previousRelatedSearchId,
            merchantType,
            searchMethod,
            selectedFilters,
            originalTerm,
            suggestionPosition,
            suggestionType,
            resultType,
            searchContext,
            cacheTTL
        )
    }
}
