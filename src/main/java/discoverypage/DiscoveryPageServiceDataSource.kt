/*
 * Loads discovery content from the remote API and turns it into domain models: either one section
 * of a page (fetchDiscoveryPage) or a whole page chosen by id or alias (fetchPageSection). Each
 * fetch first resets the injected ErrorLogger under the page id. It then builds a card stack
 * request from the location and makes the API call inside safeApiCall. A success goes through the
 * parsers and mappers, and a failure becomes an ErrorState. Tracking helpers then log the logger's
 * dump, if any, through the PageTracker and send success or error callbacks through the
 * CardEventSender, so the logger is state shared between the fetch and the tracking that follows
 * it.
 */
package discoverypage

import android.os.SystemClock
import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import discovery.page.data.DiscoveryPageRemoteDataSource
import app.dynamiccontent.DynamicContentConfig
import discovery4.CardStackRequestFactory
import discovery4.Locale2
import discovery4.SectionDetailsResponseParser
import app.card.metadata.CardEventSender
import errors.ErrorModel
import app.filter.SelectedFilters
import config.flavor.FlavorConfig
import app.factory.sync.ErrorLogger
import discovery.page.mapper.DiscoveryPageMapper
import app.result2.Result2
import app.discovery.config.PageConfig
import app.dalvorix.PageTracker
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.ErrorState
import discovery2.PageIdentifier
import app.discovery.query.QueryMapper
import app.injection.singleton.DiscoverySectionMapper
import app.injection.singleton.DiscoverySectionModel
import app.session7.SessionStore
import webservice.toolkit.safeApiCall

/**
 * Implements DiscoveryPageRemoteDataSource. viewReferenceId is fixed per instance and goes out
 * with every request and every tracking event this class sends.
 */
class DiscoveryPageServiceDataSource(
    private val discoveryPageApi: DiscoveryPageApi,
    private val discoveryPageRemoteDataSourceMapper: DiscoveryPageMapper,
    private val sectionResponseParserUiService: DiscoverySectionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val discoveryPageEventsRouter: PageTracker,
    private val dynamicContentEventsRouter: CardEventSender,
    private val sectionDetailsResponseParserUiService: SectionDetailsResponseParser,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val dynamicContentSelectedFilterParserServiceEnhancer: Locale2,
    private val viewReferenceId: String,
    private val sessionLocalDataSource: SessionStore,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val babel: FlavorConfig,
    private val discoveryPageConfigService: PageConfig,
    private val cardStackRequestFactory: CardStackRequestFactory
) : DiscoveryPageRemoteDataSource {

    override suspend fun fetchDiscoveryPage(
        pageId: String?,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?
    ): Result2<DiscoverySectionModel, DiscoveryState> {
        // Null ids are replaced here, so the logger key, the API call and the error callback all
        // receive non-null strings.
        val pageId = pageId.orEmpty()
        val cardstackId = sectionId.orEmpty()
        // With no filters a default SelectedFilters is used. The same object builds the query map
        // and is applied again to the parsed section.
        val filters = selectedFilters ?: SelectedFilters()
        val baseImageUrl = baseImageUrl.orEmpty()
        // The reset keyed by this page id comes before the call and the parsing, and
        // trackSectionLoaded reads the logger's dump and sections afterwards, so this order has to
        // be kept.
        dynamicContentInvalidParamsStorage.reset("CARDSTACK-PAGE-ID", pageId)

        // The card stack request is built inside the block too, so its suspending config lookup
        // runs under safeApiCall along with the API call itself.
        val result = safeApiCall {
            // The flavor's brand name is what the API receives as its channel parameter.
            val featureFlagParams = babel.brandName
            val operationRules = selectedOperationModelToQueryMapper.toQueryMap(filters)
            val cardStackRequest = buildCardStackRequest(latitude, longitude)
            discoveryPageApi.getDiscoveryPageSection(
                page = pageId,
                section = cardstackId,
                latitude = latitude,
                longitude = longitude,
                channel = featureFlagParams,
                cursor = cursor,
                operations = operationRules,
                testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                timeout = discoveryPageConfigService.getTimeoutMillis(),
                viewReferenceId = viewReferenceId,
                cardStackRequest = cardStackRequest
            )
        }

        val discoveryPageModelResult: Result2<DiscoverySectionModel, DiscoveryState> = when (result) {
            is Result2.Success -> {
                // This path uses the caller-supplied baseImageUrl, and the section is tracked
                // before filters are applied, so the success callback sees the section without
                // them.
                val section = sectionDetailsResponseParserUiService.parse(result.value, baseImageUrl)
                trackSectionLoaded(viewReferenceId, section)
                // Selected filters are applied to the parsed section, and that filtered section is
                // what the caller gets.
                Result2.Success(dynamicContentSelectedFilterParserServiceEnhancer.applySelectedFilters(section, filters))
            }

            is Result2.Failure -> {
                // The failure value is taken as a NetworkError, because both the error callback
                // and ErrorState are built from that type.
                val networkError = result.value as ErrorModel.NetworkError
                trackDynamicContentError(cardstackId, viewReferenceId, networkError)
                Result2.Failure(ErrorState(networkError))
            }
        }

        return discoveryPageModelResult
    }

    override suspend fun fetchPageSection(
        id: PageIdentifier,
        latitude: Double,
        longitude: Double,
        cursor: String?,
        extras: Map<String, String>?,
        accessPoint: String?,
        merchantId: String?
    ): Result2<DiscoveryPageModel, DiscoveryState> {
        // The key is the same as in fetchDiscoveryPage. For both an Id and an Alias the value
        // passed is id.value.
        dynamicContentInvalidParamsStorage.reset("CARDSTACK-PAGE-ID", id.value)
        // The start time is taken before the request, so the duration later reported covers the
        // network call, parsing and mapping together. For example, a start of 10_000 and a finish
        // of 10_350 reports 350.
        val preLoadDiscoveryPageRequestTimestamp = SystemClock.elapsedRealtime()
        val result = safeApiCall {
            // An Id sends id.id as the page path value. An Alias sends id.value as the alias. The
            // rest of the parameters are built the same way in both branches.
            when (id) {
                is PageIdentifier.Id -> {
                    val featureFlagParams = babel.brandName
                    val cardStackRequest = buildCardStackRequest(latitude, longitude)
                    discoveryPageApi.getDiscoveryPageFromId(
                        page = id.id,
                        latitude = latitude,
                        longitude = longitude,
                        cursor = cursor,
                        merchantId = merchantId,
                        channel = featureFlagParams,
                        extras = extras,
                        testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                        timeout = discoveryPageConfigService.getTimeoutMillis(),
                        viewReferenceId = viewReferenceId,
                        cardStackRequest = cardStackRequest
                    )
                }

                is PageIdentifier.Alias -> {
                    val featureFlagParams = babel.brandName
                    val cardStackRequest = buildCardStackRequest(latitude, longitude)
                    discoveryPageApi.getDiscoveryPageFromAlias(
                        latitude = latitude,
                        longitude = longitude,
                        cursor = cursor,
                        merchantId = merchantId,
                        channel = featureFlagParams,
                        extras = extras,
                        alias = id.value,
                        testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                        timeout = discoveryPageConfigService.getTimeoutMillis(),
                        viewReferenceId = viewReferenceId,
                        cardStackRequest = cardStackRequest
                    )
                }
            }
        }

        val discoveryPageModelResult = when (result) {
            is Result2.Success -> {
                val remoteDiscoveryPage = result.value

                // Sections are built with the page-level baseImageUrl from the response, unlike
                // fetchDiscoveryPage, which takes it from the caller.
                val sectionsParsed = sectionResponseParserUiService.buildSections(
                    remoteDiscoveryPage.sections,
                    remoteDiscoveryPage.baseImageUrl
                )

                Result2.Success(
                    discoveryPageRemoteDataSourceMapper.map(remoteDiscoveryPage, sectionsParsed)
                )
            }

            is Result2.Failure -> {
                // Same unchecked cast as in fetchDiscoveryPage: only network errors can be turned into an
                // ErrorState.
                Result2.Failure(ErrorState(result.value as ErrorModel.NetworkError))
            }
        }

        // Tracking runs only after mapping has finished. A success goes to trackSectionRequest
        // with the mapped model, and a failure goes to trackPageRequest with the ErrorState. Both
        // compute the elapsed time and read the configured page ids at this point.
        if (discoveryPageModelResult is Result2.Success) {
            val preRequestTimestamp = elapsedSince(preLoadDiscoveryPageRequestTimestamp)
            val pageIds = discoveryPageConfigService.getPageIds()

            trackSectionRequest(
                pageId = id,
                viewReferenceId = viewReferenceId,
                discoveryPageModel = discoveryPageModelResult.value,
                preLoadDiscoveryPageRequestTimestamp = preRequestTimestamp,
                pageIds = pageIds,
                origin = accessPoint
            )
        } else if (discoveryPageModelResult is Result2.Failure) {
            val preRequestTimestamp = elapsedSince(preLoadDiscoveryPageRequestTimestamp)
            val pageIds = discoveryPageConfigService.getPageIds()
            trackPageRequest(
                pageId = id,
                viewReferenceId = viewReferenceId,
                errorState = discoveryPageModelResult.value,
                preLoadDiscoveryPageRequestTimestamp = preRequestTimestamp,
                pageIds = pageIds,
                origin = accessPoint
            )
        }

        return discoveryPageModelResult
    }

    /**
     * Logs any dump the ErrorLogger holds through routeError, then reports the single loaded
     * section wrapped in a list together with the logger's sections.
     */
    private fun trackSectionLoaded(viewReferenceId: String, section: DiscoverySectionModel) {
        dynamicContentInvalidParamsStorage.dump()?.routeError()

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSectionUI(
            listOf(section),
            dynamicContentInvalidParamsStorage.sections,
            viewReferenceId,
            null
        )
    }

    /**
     * Reports a failed page load: the success flag is false, the model is null and the error state
     * is passed in its place.
     */
    private fun trackPageRequest(
        pageId: PageIdentifier,
        viewReferenceId: String,
        errorState: ErrorState,
        preLoadDiscoveryPageRequestTimestamp: Long,
        pageIds: List<String>,
        origin: String?
    ) {
        discoveryPageEventsRouter.trackSectionView(
            false,
            pageId,
            null,
            viewReferenceId,
            errorState,
            preLoadDiscoveryPageRequestTimestamp,
            null,
            pageIds,
            origin
        )
    }

    /**
     * Reports a successful page load. It logs the ErrorLogger dump first, then sends the section
     * view with success set to true and no error, and finally sends all of the page's sections to
     * the card event sender.
     */
    private fun trackSectionRequest(
        pageId: PageIdentifier,
        viewReferenceId: String,
        discoveryPageModel: DiscoveryPageModel,
        preLoadDiscoveryPageRequestTimestamp: Long,
        pageIds: List<String>,
        origin: String?
    ) {
        // A null dump means nothing is logged; a non-null string is sent to logInfo.
        dynamicContentInvalidParamsStorage.dump()?.routeError()

        discoveryPageEventsRouter.trackSectionView(
            true,
            pageId,
            discoveryPageModel,
            viewReferenceId,
            null,
            preLoadDiscoveryPageRequestTimestamp,
            null,
            pageIds,
            origin
        )

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSectionUI(
            discoveryPageModel.sections,
            dynamicContentInvalidParamsStorage.sections,
            viewReferenceId,
            null
        )
    }

    // Time passed since the given elapsed-realtime timestamp.
    private fun elapsedSince(preRequestTimestamp: Long): Long {
        // elapsedRealtime is a monotonic clock from Android's SystemClock, so the difference is
        // not affected by wall-clock changes and is in milliseconds.
        return SystemClock.elapsedRealtime() - preRequestTimestamp
    }

    /**
     * Fetches dynamic content recommendations for the given coordinates, which is why this
     * function suspends, and passes them to the factory with the same coordinates.
     */
    private suspend fun buildCardStackRequest(
        latitude: Double,
        longitude: Double
    ): CardStackRequest {
        val dynamicContentRecommendations = dynamicContentConfigService
            .getDynamicContentRecommendations(latitude, longitude)

        return cardStackRequestFactory.create(
            latitude,
            longitude,
            dynamicContentRecommendations
        )
    }

    /**
     * Lets a nullable dump be logged with a safe call, as in dump()?.routeError().
     */
    private fun String.routeError() {
        discoveryPageEventsRouter.logInfo(this)
    }

    /**
     * Sends the error callback keyed by the card stack (section) id, not the page id.
     * fetchDiscoveryPage is the only caller.
     */
    private fun trackDynamicContentError(
        cardStackId: String,
        viewReferenceId: String,
        networkError: ErrorModel.NetworkError
    ) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            cardStackId,
            viewReferenceId,
            networkError,
            null
        )
    }
}
