/*
 * Fetches search results from a remote search API in two shapes: a whole results page through
 * getSearchFilters, or a single section through getSearchResults. Each shape has a plain endpoint
 * and a context-specific one. Both public methods reset the shared ErrorLogger with the page id,
 * then send the query with accent-stripped location fields, a JSON analytics payload and a card
 * stack request. The response is mapped through the section parsers and the Locale2 filter
 * enhancer. Outcomes are reported to the tracking routers before a model or a
 * SearchState.NetworkError is returned, and the logger state read during tracking is shared by
 * every call on the instance.
 */
package search.remote

import android.os.SystemClock
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.search.impl.data.datasource.remote.api.SearchApi
import br.com.miretec.search.impl.data.datasource.remote.request.SearchAnalyticsInfoRequest
import br.com.miretec.search.impl.data.datasource.remote.response.SearchResultResponse
import app.ui.model.DiscoverySectionModel
import discovery4.CardStackRequestFactory
import discovery4.Clock2
import discovery4.Locale2
import discovery4.SectionResponseParser
import app.card.metadata.CardEventSender
import errors.ErrorModel
import app.filter.SelectedFilters
import app.filter.remote.FilterRemoteConfig
import app.factory.sync.ErrorLogger
import app.json.converter.JsonConverter
import webservice.toolkit.safeApiCall
import app.discovery.query.QueryMapper
import app.result2.Result2 as Result
import app.search.analytics.SearchTracker
import search.model.SearchResultQuery
import search.model2.SearchResultHeaderModel
import search.model2.SearchResultModel
import search.model2.SearchState
import search.model2.SearchTargetType
import text.stripAccents

/**
 * viewReferenceId is fixed per instance and goes into every request and every tracking event, so
 * all traffic from one instance carries the same reference id.
 */
class SearchResultDefaultRemoteDataSource(
    private val searchApi: SearchApi,
    private val sectionResponseParserService: SectionResponseParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val dynamicContentEventsRouter: CardEventSender,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val sectionDetailsResponseParserService: Clock2,
    private val searchEventsRouter: SearchTracker,
    private val filterRemoteConfigService: FilterRemoteConfig,
    private val dynamicContentSelectedFilterParserServiceEnhancer: Locale2,
    private val moshiConverter: JsonConverter,
    private val viewReferenceId: String,
    private val cardStackRequestFactory: CardStackRequestFactory
) : SearchQueryRemoteDataSource {

    /**
     * The recommended merchant types are read from the filter remote config on every request
     * rather than cached, then combined with the coordinates by the factory.
     */
    private suspend fun buildCardStackRequest(latitude: Double, longitude: Double): CardStackRequest {
        val recommendedMerchantsByVertical = filterRemoteConfigService.getMerchantTypeV2Recommendation()
        return cardStackRequestFactory.create(latitude, longitude, recommendedMerchantsByVertical)
    }

    /**
     * Serializes analytics context to a JSON string. intentionFilter is null when selectedFilters,
     * its merchantTypeOption or the code is null; otherwise the code is uppercased, so "food" is
     * sent as "FOOD". resultTab comes from toQueryTypeParam.
     */
    private fun buildAnalyticsInfoRequest(query: SearchResultQuery): String {
        val selectedFilters = query.selectedFilters
        return SearchAnalyticsInfoRequest(
            period = query.period,
            suggestionPosition = query.suggestionPosition,
            intentionType = query.suggestionType,
            intentionFilter = selectedFilters?.merchantTypeOption?.code?.uppercase(),
            searchMethod = query.searchMethod,
            resultTab = query.resultType.toQueryTypeParam(),
            previousRelatedSearchId = query.previousRelatedSearchId
        ).let {
            // The class type is passed explicitly so the converter serializes against
            // SearchAnalyticsInfoRequest.
            moshiConverter.toJsonObject(`object` = it, classType = SearchAnalyticsInfoRequest::class.java)
        }
    }

    /**
     * Used only by the full-page path; the single-section path maps through mapSection instead.
     */
    private fun mapResultItems(
        page: SearchResultResponse,
        query: SearchResultQuery,
    ): List<DiscoverySectionModel> {
        // The page's own baseImageUrl is used, and an empty string is used when the response has
        // none.
        val items = sectionResponseParserService.mapSections(
            sectionList = page.sections,
            baseImageUrl = page.baseImageUrl.orEmpty()
        )

        // Sections are only enhanced when both a merchant type and selected filters are present
        val selectedFilters = query.selectedFilters
        // Each section goes through filterSection on its own, so the output list keeps the input
        // order and length; if either value is null the parsed list is returned untouched.
        return if (query.merchantType != null && selectedFilters != null) {
            items.map { discoverySectionModel: DiscoverySectionModel ->
                dynamicContentSelectedFilterParserServiceEnhancer.filterSection(section = discoverySectionModel, selectedFilters = selectedFilters)
            }
        } else items
    }

    /**
     * Reports a failed full-page search with isSucceeded false, no result, the error state as
     * errors and the search id as tabType. The only caller passes null for pageId and headerTitle
     * because no response body exists on failure.
     */
    @Suppress("LongParameterList")
    private fun reportSearchError(
        pageId: String?,
        headerTitle: String?,
        searchId: String?,
        referenceId: String,
        searchError: SearchState.NetworkError,
        timeMs: Long
    ) {
        searchEventsRouter.sendSearchResults(
            pageId = pageId,
            title = headerTitle,
            isSucceeded = false,
            result = null,
            viewReferenceId = referenceId,
            errors = searchError,
            duration = timeMs,
            extra = null,
            tabType = searchId
        )
    }

    /**
     * Tracking for the single-section path. Invalid params are forwarded only when dump returns
     * non-null. The success callback then gets a one-element list together with the logger's
     * invalid card ids by section.
     */
    private fun trackSectionLoaded(referenceId: String, section: DiscoverySectionModel) {
        dynamicContentInvalidParamsStorage.dump()
            ?.let { searchEventsRouter.sendSearchResultsInvalidParams(it) }

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = listOf(section),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            origin = null,
            viewReferenceId = referenceId
        )
    }

    /**
     * Full-page success sends three events in order: invalid params when dump is non-null, then
     * the search-results event with the model and duration, then the dynamic section callback for
     * every section of the page.
     */
    @Suppress("LongParameterList")
    private fun trackSearchSuccess(
        pageId: String,
        headerTitle: String?,
        searchId: String?,
        referenceId: String,
        searchResult: SearchResultModel,
        timeMs: Long
    ) {
        dynamicContentInvalidParamsStorage.dump()
            ?.let { searchEventsRouter.sendSearchResultsInvalidParams(it) }

        searchEventsRouter.sendSearchResults(
            pageId = pageId,
            title = headerTitle,
            isSucceeded = true,
            result = searchResult,
            viewReferenceId = referenceId,
            errors = null,
            duration = timeMs,
            extra = null,
            tabType = searchId
        )

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = searchResult.sections,
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = referenceId,
            origin = null
        )
    }

    /**
     * A section failure goes only to the dynamic content router; unlike a page failure, no
     * search-results event is sent.
     */
    private fun trackSectionError(sectionId: String, referenceId: String, error: ErrorModel.NetworkError) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            viewReferenceId = referenceId,
            origin = null,
            sectionId = sectionId,
            error = error
        )
    }

    /**
     * Declared on the nullable type so query.resultType can be passed directly. A null type or any
     * other enum value yields null. For example, MERCHANT_WITH_ITEMS becomes "hybrid".
     */
    private fun SearchTargetType?.toQueryTypeParam(): String? = when (this) {
        SearchTargetType.CATALOG_ITEM -> "item"
        SearchTargetType.MERCHANT -> "merchant"
        SearchTargetType.MERCHANT_WITH_ITEMS -> "hybrid"
        else -> null
    }

    /**
     * Loads one section of a page. pageId, sectionId and cursor default to empty strings. Unlike
     * the full-page path, this method records no timing.
     */
    override suspend fun getSearchResults(query: SearchResultQuery): Result<DiscoverySectionModel, SearchState> {
        // The logger is an instance field shared by both public methods. The reset comes before
        // the request, and the dump and sections reads in the tracking helpers come after mapping.
        dynamicContentInvalidParamsStorage.reset("SEARCH-ID", query.pageId.orEmpty())
        // Missing filters become a default SelectedFilters, so the query map and the enhancer
        // always receive a non-null value.
        val filters = query.selectedFilters ?: SelectedFilters()
        // Failures come back as Result.Failure carrying an ErrorModel.NetworkError, as the Failure
        // branch below passes it to trackSectionError.
        val response = safeApiCall {
            // A search context switches to the context-specific endpoint
            if (query.searchContext != null) {
                // This call takes the same arguments as the plain section endpoint plus
                // searchContext. The null check above lets searchContext be passed as non-null.
                // The analytics JSON and the card stack request are both built inside the
                // safeApiCall block.
                searchApi.getSearchContextResultSection(
                    searchContext = query.searchContext,
                    page = query.pageId.orEmpty(),
                    section = query.sectionId.orEmpty(),
                    latitude = query.latitude,
                    longitude = query.longitude,
                    channel = query.channel,
                    term = query.term,
                    originalSearchTerm = query.originalTerm,
                    cursor = query.cursor.orEmpty(),
                    operations = selectedOperationModelToQueryMapper.toQueryMap(filters),
                    searchMethod = query.searchMethod,
                    neighborhood = query.neighborhood?.stripAccents(),
                    searchId = query.searchId,
                    viewReferenceId = viewReferenceId,
                    state = query.state?.stripAccents(),
                    city = query.city?.stripAccents(),
                    test = query.test,
                    analyticsInfo = buildAnalyticsInfoRequest(query),
                    testMerchants = query.testMerchants,
                    experimentVariant = query.experimentVariant,
                    experimentDetails = query.experimentDetails,
                    timeout = query.timeout,
                    cardStackRequest = buildCardStackRequest(query.latitude, query.longitude)
                )
            } else {
                // Neighborhood, state and city are sent with accents stripped, while term and
                // originalTerm are sent as given.
                searchApi.getSearchResultSection(
                    page = query.pageId.orEmpty(),
                    section = query.sectionId.orEmpty(),
                    latitude = query.latitude,
                    longitude = query.longitude,
                    channel = query.channel,
                    term = query.term,
                    originalSearchTerm = query.originalTerm,
                    cursor = query.cursor.orEmpty(),
                    operations = selectedOperationModelToQueryMapper.toQueryMap(filters),
                    searchMethod = query.searchMethod,
                    neighborhood = query.neighborhood?.stripAccents(),
                    searchId = query.searchId,
                    viewReferenceId = viewReferenceId,
                    state = query.state?.stripAccents(),
                    city = query.city?.stripAccents(),
                    test = query.test,
                    analyticsInfo = buildAnalyticsInfoRequest(query),
                    testMerchants = query.testMerchants,
                    experimentVariant = query.experimentVariant,
                    experimentDetails = query.experimentDetails,
                    timeout = query.timeout,
                    cardStackRequest = buildCardStackRequest(query.latitude, query.longitude)
                )
            }
        }

        return when (response) {
            is Result.Success -> {
                val model = response.value
                // A single section is mapped with the query's baseImageUrl, and an empty string is
                // used when it is null; the response's own base URL is not consulted.
                val resultItem = sectionDetailsResponseParserService.mapSection(model, query.baseImageUrl.orEmpty())!!
                // Tracking runs before enhancement, so the events describe the section as parsed,
                // before selected filters are applied.
                trackSectionLoaded(viewReferenceId, resultItem)
                // Unlike mapResultItems, enhancement here always runs, using the default
                // SelectedFilters when the query had none.
                val enhanced = dynamicContentSelectedFilterParserServiceEnhancer.filterSection(resultItem, filters)
                Result.Success(enhanced)
            }
            is Result.Failure -> {
                val networkError = response.value
                // The section id falls back to an empty string. The caller receives the network
                // error wrapped in SearchState.NetworkError.
                trackSectionError(query.sectionId.orEmpty(), viewReferenceId, networkError)
                Result.Failure(SearchState.NetworkError(networkError))
            }
        }
    }

    /**
     * Loads a whole results page. Unlike the section path, it sends alias, zipCode, country and
     * timezone and no page, section or cursor. The page id, header title and sections all come
     * from the response.
     */
    @Suppress("LongMethod")
    override suspend fun getSearchFilters(query: SearchResultQuery): Result<SearchResultModel, SearchState> {
        // elapsedRealtime is monotonic milliseconds since boot, so durations ignore wall-clock
        // changes. A start of 10000 and an end of 10350 report 350.
        val startTime = SystemClock.elapsedRealtime()

        // The reset falls inside the timed span, so its cost counts toward the reported duration.
        dynamicContentInvalidParamsStorage.reset("SEARCH-ID", query.pageId.orEmpty())
        val filters = query.selectedFilters ?: SelectedFilters()
        val response = safeApiCall {
            // A search context switches to the context-specific endpoint
            if (query.searchContext != null) {
                // This call takes the same arguments as the plain getSearchResult endpoint plus
                // searchContext.
                searchApi.getSearchContextResult(
                    searchContext = query.searchContext,
                    alias = query.alias,
                    latitude = query.latitude,
                    longitude = query.longitude,
                    zipCode = query.zipCode,
                    channel = query.channel,
                    term = query.term,
                    originalSearchTerm = query.originalTerm,
                    operations = selectedOperationModelToQueryMapper.toQueryMap(filters),
                    searchMethod = query.searchMethod,
                    neighborhood = query.neighborhood?.stripAccents(),
                    searchId = query.searchId,
                    viewReferenceId = viewReferenceId,
                    country = query.country,
                    state = query.state?.stripAccents(),
                    city = query.city?.stripAccents(),
                    timezone = query.timezone,
                    test = query.test,
                    analyticsInfo = buildAnalyticsInfoRequest(query),
                    testMerchants = query.testMerchants,
                    experimentVariant = query.experimentVariant,
                    experimentDetails = query.experimentDetails,
                    timeout = query.timeout,
                    cardStackRequest = buildCardStackRequest(query.latitude, query.longitude)
                )
            } else {
                searchApi.getSearchResult(
                    alias = query.alias,
                    latitude = query.latitude,
                    longitude = query.longitude,
                    zipCode = query.zipCode,
                    channel = query.channel,
                    term = query.term,
                    originalSearchTerm = query.originalTerm,
                    operations = selectedOperationModelToQueryMapper.toQueryMap(filters),
                    searchMethod = query.searchMethod,
                    neighborhood = query.neighborhood?.stripAccents(),
                    searchId = query.searchId,
                    viewReferenceId = viewReferenceId,
                    country = query.country,
                    state = query.state?.stripAccents(),
                    city = query.city?.stripAccents(),
                    timezone = query.timezone,
                    test = query.test,
                    analyticsInfo = buildAnalyticsInfoRequest(query),
                    testMerchants = query.testMerchants,
                    experimentVariant = query.experimentVariant,
                    experimentDetails = query.experimentDetails,
                    timeout = query.timeout,
                    cardStackRequest = buildCardStackRequest(query.latitude, query.longitude)
                )
            }
        }

        return when (response) {
            is Result.Success -> {
                val model = response.value
                // The header title is null when the response has no header. Sections are enhanced
                // only when the query has both a merchant type and selected filters.
                val searchResult = SearchResultModel(
                    pageId = model.id,
                    baseImageUrl = model.baseImageUrl.orEmpty(),
                    header = SearchResultHeaderModel(title = model.header?.title),
                    sections = mapResultItems(model, query)
                )
                // Elapsed time includes mapping of the response
                trackSearchSuccess(
                    pageId = searchResult.pageId,
                    headerTitle = searchResult.header?.title,
                    searchId = query.searchId,
                    referenceId = viewReferenceId,
                    searchResult = searchResult,
                    timeMs = SystemClock.elapsedRealtime() - startTime
                )
                Result.Success(searchResult)
            }
            is Result.Failure -> {
                // The same SearchState.NetworkError instance is both reported and returned, so the
                // tracked error matches what the caller sees.
                val error = response.value
                val searchError = SearchState.NetworkError(error)
                reportSearchError(
                    pageId = null,
                    headerTitle = null,
                    searchId = query.searchId,
                    referenceId = viewReferenceId,
                    searchError = searchError,
                    timeMs = SystemClock.elapsedRealtime() - startTime
                )
                Result.Failure(searchError)
            }
        }
    }
}
