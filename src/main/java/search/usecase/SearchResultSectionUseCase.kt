/*
 * Builds a section-level search request from the caller's address, filters, paging and experiment
 * data, and sends it through MerchantDetailsRepository.fetchDetails. searchExtended first hands
 * the address coordinates to withValidAddress, whose block receives non-null latitude and
 * longitude. Inside that block createParams assembles a SearchResultQuery, adding the current day
 * period, the flavor's brand name and the session id. The result, success or failure, is returned
 * as it is, and any failure is also reported to the search tracker.
 */
package search.usecase

import app.address.Address2
import app.mealtime.DeliveryRuleProvider
import app.filter.SelectedFilters
import app.result2.Result2
import app.search.analytics.SearchTracker
import app.search.remote.MerchantDetailsRepository
import app.search.remote2.ExtendedSearchSource
import app.search.withValidAddress
import address3.SessionRepository2
import app.ui.Clock2
import app.ui.model.DiscoverySectionModel
import app.ui.padTo8Digits
import config.flavor.FlavorConfig
import search.model.SearchResultQuery
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType
import search.model2.TextAndFiltersSearchExperiment

/**
 * Holds no mutable state; every request reads the clock, the day-period rules and the session id
 * afresh, so calls at different times may carry different period and session values.
 */
class SearchResultSectionUseCase(
    private val repository: MerchantDetailsRepository,
    private val getDayPeriodUseCase: DeliveryRuleProvider,
    private val searchEventsRouter: SearchTracker,
    private val babel: FlavorConfig,
    private val dateProvider: Clock2,
    private val sessionRepository: SessionRepository2,
) : ExtendedSearchSource {

    /**
     * A successful fetchDetails result is returned unchanged, with no check on its contents. The
     * period argument is the name of whatever classify returns for dateProvider.getNow(). It sits
     * inside the withValidAddress block, so it is only computed when that block runs.
     */
    override suspend fun searchExtended(
        address: Address2?,
        pageId: String?,
        sectionId: String?,
        searchId: String?,
        searchExperiment: TextAndFiltersSearchExperiment?,
        merchantType: String?,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        query: String,
        originalTerm: String?,
        searchMethod: SearchResultType?,
        resultType: SearchTargetType,
        cursor: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        previousRelatedSearchId: String?,
        searchContext: String?,
        timeout: Long
    ): Result2<DiscoverySectionModel, SearchState> =
        withValidAddress(address?.latitude, address?.longitude) { latitude, longitude ->
            repository.fetchDetails(
                createParams(
                    latitude,
                    longitude,
                    pageId,
                    sectionId,
                    baseImageUrl,
                    address,
                    query,
                    searchExperiment,
                    searchId,
                    previousRelatedSearchId,
                    searchMethod,
                    merchantType,
                    selectedFilters,
                    originalTerm,
                    cursor,
                    suggestionPosition,
                    suggestionType,
                    resultType,
                    getDayPeriodUseCase.classify(dateProvider.getNow()).name,
                    searchContext,
                    timeout,
                )
            )
        }.also { result ->
            if (result is Result2.Failure) {
                // Any Failure that withValidAddress returns reaches this point, whether it comes
                // from the address check or from fetchDetails. Only its SearchState is sent, with
                // no alias, and successes are never reported.
                searchEventsRouter.sendSearchResultsBBXEvent(result.value)
            }
        }

    /**
     * Copies the inputs into SearchResultQuery by name. The address fields zipCode, state, city
     * and neighborhood (taken from district) are null when address is null. experimentVariant,
     * experimentDetails and searchExperiment are null when no experiment is given. zipCode goes
     * through padTo8Digits and searchMethod is sent as its value. Example: a null experiment plus
     * an address with a district gives a query with neighborhood set and all three experiment
     * fields null.
     */
    private fun createParams(
        latitude: Double,
        longitude: Double,
        pageId: String?,
        sectionId: String?,
        baseImageUrl: String,
        address: Address2?,
        query: String,
        searchExperiment: TextAndFiltersSearchExperiment?,
        searchId: String?,
        previousRelatedSearchId: String?,
        searchMethod: SearchResultType?,
        merchantType: String?,
        selectedFilters: SelectedFilters?,
        originalTerm: String?,
        cursor: String?,
        suggestionPosition: Int?,
        suggestionType: String?,
        resultType: SearchTargetType,
        period: String?,
        searchContext: String?,
        timeout: Long,
    ): SearchResultQuery =
        SearchResultQuery(
            latitude = latitude,
            longitude = longitude,
            pageId = pageId,
            sectionId = sectionId,
            cursor = cursor,
            baseImageUrl = baseImageUrl,
            zipCode = address?.zipCode?.padTo8Digits(),
            channel = babel.brandName,
            term = query,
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
            experimentVariant = searchExperiment?.variant,
            experimentDetails = searchExperiment?.details,
            searchContext = searchContext,
            searchExperiment = searchExperiment?.isEnabled,
            originalTerm = originalTerm,
            sessionId = sessionRepository.getSessionId(),
            timeout = timeout
        )
}
