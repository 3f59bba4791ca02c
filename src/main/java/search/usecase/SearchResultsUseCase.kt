/*
 * Runs a product list search. The address coordinates are checked with withValidAddress,
 * createParams builds a SearchResultQuery, and MerchantDetailsRepository.fetchList fetches it. A
 * successful result with no sections becomes a SearchState.EmptyResult failure. Every failure is
 * then sent to the search tracker together with the alias. The day period, brand name and session
 * id are read at request time, so the class keeps no state between calls.
 */
package search.usecase

import app.address.Address2
import app.mealtime.DeliveryRuleProvider
import app.filter.SelectedFilters
import app.result2.Result2
import app.search.analytics.SearchTracker
import app.search.remote.MerchantDetailsRepository
import app.search.remote2.ProductSearchSource
import app.search.withValidAddress
import address3.SessionRepository2
import app.ui.Clock2
import app.ui.padTo8Digits
import config.flavor.FlavorConfig
import search.model.SearchResultQuery
import search.model2.SearchResultModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType
import search.model2.TextAndFiltersSearchExperiment

class SearchResultsUseCase(
    private val searchResultRepository: MerchantDetailsRepository,
    private val getDayPeriodUseCase: DeliveryRuleProvider,
    private val sessionRepository: SessionRepository2,
    private val searchEventsRouter: SearchTracker,
    private val babel: FlavorConfig,
    private val dateProvider: Clock2,
) : ProductSearchSource {

    /**
     * Unlike the section search, the experiment here is non-null, while query, alias and
     * resultType may be null. A null query or alias is sent as an empty string. Example: query =
     * null and alias = "x" build a query with term "" and alias "x".
     */
    override suspend fun searchItems(
        address: Address2?,
        query: String?,
        searchExperiment: TextAndFiltersSearchExperiment,
        alias: String?,
        searchId: String?,
        previousRelatedSearchId: String?,
        merchantType: String?,
        searchMethod: SearchResultType?,
        selectedFilters: SelectedFilters?,
        originalTerm: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType?,
        searchContext: String?,
        timeout: Long
    ): Result2<SearchResultModel, SearchState> {
        // The period is the name of whatever classify returns for the current time. Like the rest
        // of the query, it is built only when withValidAddress runs the block with non-null
        // coordinates.
        return withValidAddress(address?.latitude, address?.longitude) { latitude, longitude ->
            searchResultRepository.fetchList(
                createParams(
                    latitude,
                    longitude,
                    address,
                    query,
                    searchExperiment,
                    alias,
                    searchId,
                    previousRelatedSearchId,
                    searchMethod,
                    merchantType,
                    selectedFilters,
                    originalTerm,
                    suggestionPosition,
                    suggestionType,
                    resultType,
                    getDayPeriodUseCase.classify(dateProvider.getNow()).name,
                    searchContext,
                    timeout,
                )
            )
        }.flatMap { result ->
            if (result.sections.isEmpty()) {
                // No sections: turn the result into a failure.
                Result2.Failure(SearchState.EmptyResult)
            } else {
                // The result is wrapped again so the flatMap lambda returns a Result2 of the same
                // SearchResultModel type. For example, a result with two sections passes through
                // unchanged.
                Result2.Success(result)
            }
        }.also { result ->
            if (result is Result2.Failure) {
                // This reports failures from the address check, from fetchList and from an
                // empty section list.
                searchEventsRouter.sendSearchResultsBBXEvent(result.value, alias)
            }
        }
    }

    /**
     * Maps the inputs onto SearchResultQuery without the page, section, cursor or image fields
     * that the section search sets. The address fields are null when there is no address, zipCode
     * passes through padTo8Digits, and searchMethod is sent as its value. The experiment variant,
     * details and enabled flag are read directly from the non-null experiment, and sessionId is
     * fetched from the session repository on every call.
     */
    private fun createParams(
        latitude: Double,
        longitude: Double,
        address: Address2?,
        query: String?,
        searchExperiment: TextAndFiltersSearchExperiment,
        alias: String?,
        searchId: String?,
        previousRelatedSearchId: String?,
        searchMethod: SearchResultType?,
        merchantType: String?,
        selectedFilters: SelectedFilters?,
        originalTerm: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType?,
        period: String?,
        searchContext: String?,
        timeout: Long,
    ): SearchResultQuery =
        SearchResultQuery(
            latitude = latitude,
            longitude = longitude,
            zipCode = address?.zipCode?.padTo8Digits(),
            channel = babel.brandName,
            alias = alias.orEmpty(),
            term = query.orEmpty(),
            searchId = searchId,
            previousRelatedSearchId = previousRelatedSearchId,
            merchantType = merchantType,
            selectedFilters = selectedFilters,
            state = address?.state,
            city = address?.city,
            neighborhood = address?.district,
            searchMethod = searchMethod?.value,
            suggestionPosition = suggestionPosition,
            suggestionType = suggestionType,
            resultType = resultType,
            period = period,
            experimentVariant = searchExperiment.variant,
            experimentDetails = searchExperiment.details,
            searchContext = searchContext,
            searchExperiment = searchExperiment.isEnabled,
            originalTerm = originalTerm,
            sessionId = sessionRepository.getSessionId(),
            timeout = timeout,
        )

}
