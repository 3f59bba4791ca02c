package app.factory.home

import android.os.SystemClock
import app.card.metadata.CardEventSender
import app.dynamiccontent.DynamicContentConfig
import app.discovery.query.QueryMapper
import app.filter.SelectedFilters
import app.home.store.HomeStore
import app.injection.singleton.DiscoverySectionMapper
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import app.session7.SessionStore
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.home.data.api.HomeApi
import config.flavor.FlavorConfig
import contentparsing.CardStackRequestFactory
import discovery4.Locale2
import discovery4.SectionDetailsResponseParser
import errors.ErrorModel
import home.analytics.HomeTrackingListener
import home2.HomeDisabled
import home2.HomeError
import homemodel.HomeFailure
import home2.HomeSection
import invalidparams.DiscoveryInvalidParamsStorage
import webservice.toolkit.safeApiCall

internal class HomeServiceDataSource(
    private val homeApi: HomeApi,
    private val sectionResponseParser: DiscoverySectionMapper,
    private val invalidParamsStorage: DiscoveryInvalidParamsStorage,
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
            // When the main API is disabled, no request is made, nothing is reset and nothing is
            // tracked. Callers get HomeDisabled.
            false -> Result2.Failure(HomeDisabled)
            true -> {
                // Clears state recorded under the home tag for this alias before the request, so
                // the dump after a successful response reflects only this call.
                invalidParamsStorage.reset(TAG_HOME_ID, pageAlias)
                // The elapsed realtime clock is used so the reported response time is not affected
                // by wall-clock changes during the call.
                val initialTime = SystemClock.elapsedRealtime()
                val response = safeApiCall {
                    // Without an alias the home is requested by its type
                    when {
                        pageAlias.isNotBlank() -> {
                            homeApi.getHome(
                                alias = pageAlias,
                                latitude = latitude,
                                longitude = longitude,
                                brand = babel.brandName,
                                cardStackRequest = buildCardStackRequest(latitude, longitude),
                                rankingSize = rankingSize,
                                includedTestScope = sessionLocalDataSource.includedTestScope,
                                timeout = homeConfigService.mainApiTimeout(),
                                viewReferenceId = viewReferenceId
                            )
                        }
                        else -> {
                            homeApi.getHomeType(
                                type = pageType,
                                latitude = latitude,
                                longitude = longitude,
                                brand = babel.brandName,
                                cardStackRequest = buildCardStackRequest(latitude, longitude),
                                rankingSize = rankingSize,
                                includedTestScope = sessionLocalDataSource.includedTestScope,
                                timeout = homeConfigService.mainApiTimeout(),
                                viewReferenceId = viewReferenceId
                            )
                        }
                    }
                }.map { homeResponse ->
                    homeResponse.run {
                        HomeSection(
                            id = id,
                            alias = alias ?: "",
                            baseImageUrl = baseImageUrl,
                            sections = sectionResponseParser.buildSections(
                                homeResponse.sections,
                                baseImageUrl
                            )
                        )
                    }
                }.mapFailure {
                    // Network errors are wrapped in HomeFailure so the result matches the declared
                    // HomeError failure type.
                    HomeFailure(networkError = it)
                }
                if (response is Result2.Success) {
                    val finalTime = SystemClock.elapsedRealtime()
                    // On success with a blank requested alias, the alias from the response is
                    // tracked instead, so events for type-based homes still carry an alias.
                    val alias = if (pageAlias.isBlank()) response.value.alias else pageAlias
                    val containedAddresses = homeConfigService.fetchAddresses()
                    // A non-null dump is sent through reportSessionId as a warning before the
                    // success event is tracked.
                    invalidParamsStorage.dump()?.let {
                        reportSessionId(it)
                    }
                    homeEventsRouter.trackHomeItem(
                        success = true,
                        homeId = response.value.id,
                        pageAlias = alias,
                        pageType = pageType,
                        homeSection = response.value,
                        viewReferenceId = viewReferenceId,
                        errorModel = null,
                        responseTime = finalTime - initialTime,
                        stackTrace = null,
                        containedAddresses = containedAddresses,
                        accessPoint = accessPoint
                    )
                    // The sections go out together with invalidParamsStorage.sections, which is
                    // read after the request has completed.
                    dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
                        metadataListFromMainApi = response.value.sections,
                        invalidParams = invalidParamsStorage.sections,
                        viewReferenceId = viewReferenceId,
                        anchor = null
                    )
                } else if (response is Result2.Failure) {
                    // The failure branch reports the requested pageAlias as is, even when blank,
                    // because there is no response alias to fall back on.
                    val finalTime = SystemClock.elapsedRealtime()

                    homeEventsRouter.trackHomeItem(
                        success = false,
                        homeId = null,
                        pageAlias = pageAlias,
                        pageType = pageType,
                        homeSection = null,
                        viewReferenceId = viewReferenceId,
                        errorModel = response.value,
                        responseTime = finalTime - initialTime,
                        stackTrace = null,
                        containedAddresses = homeConfigService.fetchAddresses(),
                        accessPoint = accessPoint
                    )
                }

                // The result is returned unchanged once tracking is done. Tracking happens only as
                // a side effect.
                response
            }
        }

    override suspend fun getSection(
        pageAlias: String,
        pageType: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        viewReferenceId: String,
        rankingSize: Int,
        sectionId: String
    ): Result2<DiscoverySectionModel, HomeError> {
        // Resets the same home tag as getHome, so a section request discards invalid params
        // recorded by an earlier home load for this alias.
        invalidParamsStorage.reset(TAG_HOME_ID, pageAlias)
        return safeApiCall {
            homeApi.getHomeSection(
                alias = pageAlias,
                homeType = pageType,
                latitude = latitude,
                longitude = longitude,
                brand = babel.brandName,
                viewReferenceId = viewReferenceId,
                rankingSize = rankingSize,
                params = operationModelMapper.toQueryMap(selectedFilters),
                includedTestScope = sessionLocalDataSource.includedTestScope,
                cardStackRequest = buildCardStackRequest(latitude, longitude),
                timeout = homeConfigService.mainApiTimeout(),
                sectionId = sectionId
            )
        }.map { sectionResponse ->
            val section = sectionDetailsParser.parse(sectionResponse, baseImageUrl).also {
                // Tracking runs on the parsed section before filter enhancement, so the events
                // describe the section as the server sent it.
                trackSectionLoaded(sectionId, it)
            }

            selectedFilterParserEnhancer.enhance(
                section = section,
                selectedFilter = selectedFilters
            )
        }.mapFailure {
            // The section error callback is sent before wrapping, and it uses sectionId as its
            // view reference id.
            trackSectionError(pageType, sectionId, it)
            HomeFailure(it)
        }
    }

    private fun trackSectionLoaded(sectionId: String, sectionDetails: DiscoverySectionModel) {
        invalidParamsStorage.dump()?.let { reportSessionId(it) }

        // The single section is wrapped in a list, and sectionId is passed as the view reference
        // id instead of the caller's viewReferenceId.
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            metadataListFromMainApi = listOf(sectionDetails),
            invalidParams = invalidParamsStorage.sections,
            viewReferenceId = sectionId,
            anchor = null
        )
    }

    private fun reportSessionId(sessionId: String) {
        homeEventsRouter.logWarning(sessionId)
    }

    private fun trackSectionError(pageType: String, sectionId: String, error: ErrorModel.NetworkError) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            pageType = pageType,
            viewReferenceId = sectionId,
            error = error,
            updateSizeResult = null
        )
    }

    /**
     * This runs inside every request block, so dynamic content recommendations are fetched again
     * for each call using the same coordinates as the request.
     */
    private suspend fun buildCardStackRequest(lat: Double, lng: Double): CardStackRequest {
        val dynamicContentRecommendations = dynamicContentConfigService.getDynamicContentRecommendations(lat, lng)
        return cardStackRequestFactory.create(lat, lng, dynamicContentRecommendations)
    }

    companion object {
        /**
         * Key passed to invalidParamsStorage.reset for both home and section requests.
         */
        private const val TAG_HOME_ID = "HOME-ID"
    }
}
