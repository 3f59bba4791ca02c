/*
 * Implements CatalogSearch. It builds the experiment environment for the search context, reads a
 * value from the remote config service, and passes both with the caller's arguments to
 * ProductSearchSource.searchItems. It uses the item experiment and item page alias from the result
 * experiment config, while SearchMerchants makes the same call with the main experiment and main
 * page alias. The Result2 from searchItems is returned unchanged, so success and failure states
 * come straight from that source.
 */
package search.usecase

import app.address.Address2
import app.filter.SelectedFilters
import app.result2.Result2
import app.search.remote2.ProductSearchSource
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType

class SearchCatalogItems(
    private val getSearchResultsUseCase: ProductSearchSource,
    private val searchRemoteConfigService: SearchRemoteConfigService,
    private val searchExperimentEnvironmentProvider: SearchExperimentEnvironmentProvider
) : CatalogSearch {

    override suspend fun searchCatalogItems(
        address: Address2?,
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
        // The environment is built on every call from searchContext, and its
        // resultExperimentConfig supplies the experiment and page alias.
        val experimentEnvironment = searchExperimentEnvironmentProvider.build(searchContext)
        val minQueryLength = searchRemoteConfigService.getCacheTtl()
        val resultExperimentConfig = experimentEnvironment.resultExperimentConfig
        // The argument order here differs from this method's own order. The experiment and page
        // alias follow query, and searchMethod comes before selectedFilters.
        return getSearchResultsUseCase.searchItems(
            address,
            query,
            resultExperimentConfig.itemExperiment,
            resultExperimentConfig.itemPageAlias.orEmpty(),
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
            minQueryLength
        )
    }
}
