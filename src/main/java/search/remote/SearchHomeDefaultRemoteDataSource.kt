/*
 * Loads search home pages and single sections from SearchApi and returns Result2 values whose
 * failure side is a SearchState. fetchSection and fetchByAlias first check a remote-config switch
 * and reset the shared ErrorLogger under the search id. They then send coordinates, brand name,
 * session test scope, last fetch timestamp and a card stack request, parse the body and report
 * analytics. fetchByLocation skips the switch, the reset and all tracking, and queries by a
 * geohash of the coordinates. The ErrorLogger's dump and sections are read when success events are
 * sent, so the reset before the request ties them to that request.
 */
package search.remote

import android.os.SystemClock
import app.card.metadata.CardEventSender
import discovery4.CardStackRequestFactory
import discovery4.Clock2
import discovery4.Locale2
import discovery4.SectionResponseParser
import app.discovery.query.QueryMapper
import errors.ErrorModel
import app.factory.sync.ErrorLogger
import app.filter.SelectedFilters
import app.result2.Result2
import app.result2.ifSuccess
import app.result2.whenFailure
import app.search.analytics.SearchTracker
import app.session7.SessionStore
import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.search.impl.data.datasource.remote.api.SearchApi
import br.com.miretec.search.impl.data.datasource.remote.response.SearchHomeResponse
import config.flavor.FlavorConfig
import search.config.SearchRemoteConfigService
import search.model.SearchHomeModel
import search.model2.SearchState
import ch.hsr.geohash.GeoHash
import webservice.toolkit.safeApiCall

class SearchHomeDefaultRemoteDataSource(
    private val searchApi: SearchApi,
    private val sectionResponseParserService: SectionResponseParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val dynamicContentEventsRouter: CardEventSender,
    private val sessionLocalDataSource: SessionStore,
    private val searchEventsRouter: SearchTracker,
    private val searchRemoteConfigService: SearchRemoteConfigService,
    private val babel: FlavorConfig,
    private val viewReferenceId: String,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val sectionDetailsResponseParserService: Clock2,
    private val dynamicContentSelectedFilterParserServiceEnhancer: Locale2
) : SectionRepository {

    /**
     * Parses one section of a search page, filters it by the selected filters and reports either a
     * section-loaded or a section-error event.
     */
    override suspend fun fetchSection(
        searchId: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String
    ): Result2<DiscoverySectionModel, SearchState> {
        // With the switch off this returns Failure(SearchState.Idle) before any network call or
        // event, so callers can tell a disabled feature from a NetworkError.
        if (!searchRemoteConfigService.isTrendingEnabled()) {
            return Result2.Failure(SearchState.Idle)
        }

        dynamicContentInvalidParamsStorage.reset("SEARCH-ID", searchId)

        return safeApiCall {
            val merchantId = babel.brandName
            // Selected filters become the query map sent as operations; the same filters are
            // applied again to the parsed section further down.
            val instantFilterMap = selectedOperationModelToQueryMapper.toQueryMap(selectedFilters)
            val testsToStatus = sessionLocalDataSource.getIncludedTestScope()
            val cardStackRequest = createCardStackRequest(latitude, longitude)

            // page receives searchId and channel the brand name; timeout is fed the remote-config
            // last fetch timestamp.
            searchApi.getSearchHomeSection(
                page = searchId,
                section = sectionId,
                latitude = latitude,
                longitude = longitude,
                channel = merchantId,
                operations = instantFilterMap,
                testMerchants = testsToStatus,
                timeout = searchRemoteConfigService.getLastFetchTimestamp(),
                cardStackRequest = cardStackRequest
            )
        }.mapSuccess { body ->
            val discoverySectionEntity =
                sectionDetailsResponseParserService.mapSection(sectionResponse = body, baseImageUrl = baseImageUrl)!!

            // Tracking runs on the parsed section before filtering, so the event carries the
            // section as the server returned it.
            discoverySectionEntity.trackSectionLoaded(viewReferenceId)

            // The filtered section is the success value handed to the caller.
            dynamicContentSelectedFilterParserServiceEnhancer.filterSection(section = discoverySectionEntity, selectedFilters = selectedFilters)
        }.mapFailure { error ->
            error.trackDynamicContentError(sectionId, viewReferenceId)
            // The error is reported with the section id first, then wrapped so the failure type
            // matches the SearchState failure side.
            SearchState.NetworkError(error)
        }
    }

    /**
     * Location fallback: it has no remote-config check and no ErrorLogger reset, and sends no
     * analytics.
     */
    override suspend fun fetchByLocation(latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState> {
        return safeApiCall {
            // The only query input is a geohash token, so coordinates inside the same geohash cell
            // produce the same request.
            searchApi.getSearchHomeFallback(searchToken = geohash(latitude, longitude))!!
        }.mapSuccess {
            mapSearchHomeResponse(it)
        }.mapFailure {
            SearchState.NetworkError(error = it)
        }
    }

    /**
     * Loads a full search home by its id and reports a results event on success or on failure,
     * with the elapsed time.
     */
    override suspend fun fetchByAlias(searchId: String, latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState> {
        if (!searchRemoteConfigService.isTrendingEnabled()) {
            return Result2.Failure(SearchState.Idle)
        }
        dynamicContentInvalidParamsStorage.reset("SEARCH-ID", searchId)

        // Captured before the request, so the reported duration covers the network call and the
        // response mapping.
        val startTime = SystemClock.elapsedRealtime()

        return safeApiCall {
            val merchantId = babel.brandName
            val cardStackRequest = createCardStackRequest(latitude, longitude)
            val testsToStatus = sessionLocalDataSource.getIncludedTestScope()
            val lastFetchFromWS = searchRemoteConfigService.getLastFetchTimestamp()

            // Arguments are positional, so their order must follow getSearchHome's parameter list.
            searchApi.getSearchHome(
                searchId, latitude, longitude, merchantId, testsToStatus, lastFetchFromWS, cardStackRequest
            )
        }.mapSuccess {
            // Tracking hooks run after mapping, so success events see the SearchHomeModel and
            // failure events see the NetworkError state.
            mapSearchHomeResponse(response = it)
        }.mapFailure { error ->
            SearchState.NetworkError(error)
        }.ifSuccess { result ->
            trackSearchHomeSuccess(
                homeId = result.pageId,
                homeTitle = result.title,
                viewReferenceId = viewReferenceId,
                result = result,
                startTime = SystemClock.elapsedRealtime() - startTime
            )
        }.whenFailure { error ->
            trackSearchHomeError(null, null, searchId, viewReferenceId, error, SystemClock.elapsedRealtime() - startTime)
        }
    }

    private suspend fun createCardStackRequest(latitude: Double, longitude: Double): CardStackRequest {
        return cardStackRequestFactory.create(latitude, longitude)
    }

    /**
     * A missing baseImageUrl becomes an empty string for both the section parser and the model,
     * and a missing header gives a null title.
     */
    private fun mapSearchHomeResponse(response: SearchHomeResponse): SearchHomeModel {
        val sections = sectionResponseParserService.mapSections(
            sectionList = response.sections,
            baseImageUrl = response.baseImageUrl ?: ""
        )
        return SearchHomeModel(response.id, response.baseImageUrl ?: "", response.header?.title, sections)
    }

    /**
     * Sends the search-specific error event and a results event with isSucceeded false and no
     * home; the startTime parameter holds a duration.
     */
    private fun trackSearchHomeError(
        homeId: String?,
        homeTitle: String?,
        searchId: String,
        viewReferenceId: String,
        networkError: SearchState.NetworkError,
        startTime: Long
    ) {
        searchEventsRouter.sendSearchHomeError(networkError, searchId)
        searchEventsRouter.sendHomeResults(
            pageId = homeId,
            title = homeTitle,
            isSucceeded = false,
            home = null,
            viewReferenceId = viewReferenceId,
            errors = networkError,
            duration = startTime,
            extra = null
        )
    }

    private fun DiscoverySectionModel.trackSectionLoaded(viewReferenceId: String) {
        // The invalid-params event is sent only when dump returns non-null.
        dynamicContentInvalidParamsStorage.dump()?.let(searchEventsRouter::sendSearchHomeInvalidParams)
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = listOf(this),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            origin = null
        )
    }

    /**
     * Emits up to three events in order: invalid params, home results with the model, then the
     * dynamic-section success callback for every parsed section.
     */
    private fun trackSearchHomeSuccess(homeId: String, homeTitle: String?, viewReferenceId: String, result: SearchHomeModel, startTime: Long) {
        dynamicContentInvalidParamsStorage.dump()?.let(searchEventsRouter::sendSearchHomeInvalidParams)
        searchEventsRouter.sendHomeResults(
            pageId = homeId,
            title = homeTitle,
            isSucceeded = true,
            home = result,
            viewReferenceId = viewReferenceId,
            errors = null,
            duration = startTime,
            extra = null
        )
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = result.sections,
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            origin = null
        )
    }

    /**
     * Reports a failed section load tagged with the section id and view reference.
     */
    private fun ErrorModel.NetworkError.trackDynamicContentError(sectionId: String, viewReferenceId: String) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            sectionId = sectionId,
            viewReferenceId = viewReferenceId,
            error = this,
            origin = null
        )
    }

    private fun geohash(latitude: Double, longitude: Double): String {
        // Precision 6 yields a six-character base32 geohash string.
        return GeoHash.withCharacterPrecision(latitude, longitude, 6).toBase32()
    }
}
