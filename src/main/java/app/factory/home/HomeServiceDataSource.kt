/*
 * Loads the home page and single home sections from the remote home API, turns the responses into
 * domain models and reports each outcome to the analytics and dynamic-content listeners. Both
 * loads build a card stack request for the given coordinates and send the brand channel, the
 * session's test scope and the configured main API timeout. Both reset the error logger under the
 * same home tag before the call and read it back after parsing. Results stay in Result2: successes
 * are parsed and mapped, failures are wrapped in HomeFailure, and tracking runs after mapping so
 * it sees the parsed models.
 */
package app.factory.home

import android.os.SystemClock
import app.card.metadata.CardEventSender
import app.dynamiccontent.DynamicContentConfig
import app.discovery.query.QueryMapper
import app.filter.SelectedFilters
import app.home.store.HomeStore
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import app.session7.SessionStore
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.home.data.api.HomeApi
import config.flavor.FlavorConfig
import discovery4.CardStackRequestFactory
import discovery4.Locale2
import discovery4.SectionDetailsResponseParser
import discovery4.SectionResponseParser
import errors.ErrorModel
import home.analytics.HomeTrackingListener
import home2.HomeDisabled
import home2.HomeError
import home2.HomeFailure
import home2.HomeSection
import app.factory.sync.ErrorLogger
import webservice.toolkit.safeApiCall

/**
 * Home data source backed by HomeApi; the only state it reads across steps of a load is what the
 * error logger holds between its reset and the later dump or sections read.
 */
internal class HomeServiceDataSource(
    private val homeApi: HomeApi,
    private val sectionResponseParser: SectionResponseParser,
    private val invalidParamsStorage: ErrorLogger,
    private val homeEventsRouter: HomeTrackingListener,
    private val dynamicContentEventsRouter: CardEventSender,
    private val sectionDetailsParser: SectionDetailsResponseParser,
    private val operationModelMapper: QueryMapper,
    private val selectedFilterParserEnhancer: Locale2,
    private val sessionLocalDataSource: SessionStore,
    private val homeConfigService: HomeStore,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val babel: FlavorConfig,
    private val cardStackRequestFactory: CardStackRequestFactory
) : HomeDataSource {

    /**
     * When the main API is switched off this returns HomeDisabled without resetting the logger,
     * timing or calling the network; otherwise it makes exactly one API call, maps it, tracks the
     * outcome and returns the mapped result.
     */
    override suspend fun getHome(
        pageAlias: String,
        pageType: String,
        latitude: Double,
        longitude: Double,
        rankingSize: Int,
        viewReferenceId: String,
        accessPoint: String
    ): Result2<HomeSection, HomeError> =
        when (homeConfigService.isMainApiEnabled()) {
            false -> Result2.Failure(HomeDisabled)
            true -> {
                // Reset happens before the request so that what dump and sections report
                // afterwards is read after this load, keyed by the caller's alias.
                invalidParamsStorage.reset(TAG_HOME_ID, pageAlias)
                // The clock starts before the call and stops after mapping, so loadTime covers
                // building the card stack request, the round trip and section parsing; for example
                // 1000 ms and 1350 ms give a loadTime of 350.
                val initialTime = SystemClock.elapsedRealtime()
                val response = safeApiCall {
                    // Without an alias the home is requested by its type
                    when {
                        // A whitespace-only alias counts as absent here, so such a request goes by
                        // pageType.
                        pageAlias.isNotBlank() -> {
                            homeApi.getHome(
                                pageAlias = pageAlias,
                                latitude = latitude,
                                longitude = longitude,
                                channel = babel.brandName,
                                cardStackRequest = buildCardStackRequest(latitude, longitude),
                                rankingSize = rankingSize,
                                testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                                timeout = homeConfigService.getMainApiTimeout(),
                                viewReferenceId = viewReferenceId
                            )
                        }
                        else -> {
                            homeApi.getHomeType(
                                pageType = pageType,
                                latitude = latitude,
                                longitude = longitude,
                                channel = babel.brandName,
                                cardStackRequest = buildCardStackRequest(latitude, longitude),
                                rankingSize = rankingSize,
                                testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                                timeout = homeConfigService.getMainApiTimeout(),
                                viewReferenceId = viewReferenceId
                            )
                        }
                    }
                }.mapSuccess { homeResponse ->
                    homeResponse.run {
                        HomeSection(
                            id = id,
                            alias = alias ?: "",
                            baseImageUrl = baseImageUrl,
                            sections = sectionResponseParser.mapSections(
                                homeResponse.sections,
                                baseImageUrl
                            )
                        )
                    }
                }.mapFailure {
                    HomeFailure(it)
                }
                // Both outcomes are tracked, but tracking never replaces what is returned at the
                // end.
                if (response is Result2.Success) {
                    val finalTime = SystemClock.elapsedRealtime()
                    // If the caller gave no alias, the alias from the server is reported instead,
                    // which may itself be empty.
                    val alias = if (pageAlias.isBlank()) response.value.alias.orEmpty() else pageAlias
                    val containedAddresses = homeConfigService.fetchAddresses()
                    // A non-null dump result is logged as a warning; null means nothing is
                    // reported.
                    invalidParamsStorage.dump()?.let {
                        reportSessionId(it)
                    }
                    homeEventsRouter.trackHomeItem(
                        succeed = true,
                        homeId = response.value.id,
                        alias = alias,
                        type = pageType,
                        section = response.value,
                        viewReferenceId = viewReferenceId,
                        error = null,
                        loadTime = finalTime - initialTime,
                        fallbackSignals = null,
                        aliasAllowedForBraze = containedAddresses,
                        accessPoint = accessPoint
                    )
                    // Sends the parsed sections together with the logger's invalid card IDs
                    // grouped by section.
                    dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
                        sections = response.value.sections,
                        invalidCardIdsBySection = invalidParamsStorage.sections,
                        viewReferenceId = viewReferenceId,
                        origin = null
                    )
                } else if (response is Result2.Failure) {
                    val finalTime = SystemClock.elapsedRealtime()

                    // On failure there is no home id or section, and the caller's pageAlias is
                    // reported as given, even when blank.
                    homeEventsRouter.trackHomeItem(
                        succeed = false,
                        homeId = null,
                        alias = pageAlias,
                        type = pageType,
                        section = null,
                        viewReferenceId = viewReferenceId,
                        error = response.value,
                        loadTime = finalTime - initialTime,
                        fallbackSignals = null,
                        aliasAllowedForBraze = homeConfigService.fetchAddresses(),
                        accessPoint = accessPoint
                    )
                }

                response
            }
        }

    /**
     * Fetches one section of a page, parses it with the caller's base image URL and returns it
     * with the selected filters applied; failures are reported and wrapped in HomeFailure.
     */
    override suspend fun getHomeSection(
        id: String,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
        rankingSize: Int,
        viewReferenceId: String
    ): Result2<DiscoverySectionModel, HomeError> {
        // A null sectionId becomes an empty string, which is both sent to the API and used in
        // tracking.
        val sectionId = sectionId.orEmpty()
        // Resets the same home tag as getHome, so a section request discards invalid params
        // recorded by an earlier home load for this page.
        invalidParamsStorage.reset(TAG_HOME_ID, id)
        return safeApiCall {
            // Selected filters go to the API as the operations query map, and are applied again to
            // the parsed model below.
            homeApi.getHomeSection(
                page = id,
                section = sectionId,
                latitude = latitude,
                longitude = longitude,
                channel = babel.brandName,
                cursor = cursor,
                viewReferenceId = viewReferenceId,
                rankingSize = rankingSize,
                operations = operationModelMapper.toQueryMap(selectedFilters),
                testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                cardStackRequest = buildCardStackRequest(latitude, longitude),
                timeout = homeConfigService.getMainApiTimeout()
            )
        }.mapSuccess { sectionResponse ->
            val section = sectionDetailsParser.parse(sectionResponse, baseImageUrl).also {
                // Tracking sees the parsed section before the selected filters are applied to it.
                trackSectionLoaded(sectionId, it)
            }

            // This result, not the raw parsed section, is the success value returned to the
            // caller.
            selectedFilterParserEnhancer.applySelectedFilters(
                section = section,
                selectedFilters = selectedFilters
            )
        }.mapFailure {
            // The error is reported to the dynamic-content listener before it is wrapped, so a
            // failed request always produces an error callback.
            trackSectionError(id, sectionId, it)
            HomeFailure(it)
        }
    }

    /**
     * Logs any dumped value as a warning, then sends the single loaded section with the logger's
     * invalid card IDs, passing sectionId as the view reference.
     */
    private fun trackSectionLoaded(sectionId: String, sectionDetails: DiscoverySectionModel) {
        invalidParamsStorage.dump()?.let { reportSessionId(it) }

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSectionUI(
            sections = listOf(sectionDetails),
            invalidCardIdsBySection = invalidParamsStorage.sections,
            viewReferenceId = sectionId,
            origin = null
        )
    }

    /**
     * Forwards the given string to the home tracking listener as a warning.
     */
    private fun reportSessionId(sessionId: String) {
        homeEventsRouter.logWarning(sessionId)
    }

    /**
     * Sends an error callback for a failed section load, passing the page id in the section slot
     * and the section id as the view reference.
     */
    private fun trackSectionError(pageId: String, sectionId: String, error: ErrorModel.NetworkError) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            sectionId = pageId,
            viewReferenceId = sectionId,
            error = error,
            origin = null
        )
    }

    /**
     * Fetches dynamic-content recommendations for the coordinates and hands them, with the same
     * coordinates, to the factory; each API call builds its own request.
     */
    private suspend fun buildCardStackRequest(lat: Double, lng: Double): CardStackRequest {
        val dynamicContentRecommendations = dynamicContentConfigService.getDynamicContentRecommendations(lat, lng)
        return cardStackRequestFactory.create(lat, lng, dynamicContentRecommendations)
    }

    companion object {
        /**
         * Tag shared by getHome and getHomeSection when resetting the error logger.
         */
        private const val TAG_HOME_ID = "HOME-ID"
    }
}
