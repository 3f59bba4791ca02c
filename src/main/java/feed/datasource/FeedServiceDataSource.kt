/*
 * Fetches feed content from the remote API and turns it into UI models, either one section through
 * loadPage or a whole anchored home page through loadAnchorPage. Both paths follow the same order:
 * reset the invalid-parameter storage under the "FEED-ID" key, look up a view reference id, then
 * run the API call inside safeApiCall with the default time zone, babel.brandName as channel, the
 * session's test scope and a card stack request built from remote config. On success the response
 * is parsed, tracked and wrapped in Result2.Success. On failure the network error is reported and
 * wrapped as a FeedStateError in Result2.Failure.
 */
package feed.datasource

import android.os.SystemClock
import discovery4.CardStackRequestFactory
import discovery4.Clock2
import discovery4.Locale2
import discovery4.SectionResponseParser
import app.card.metadata.CardEventSender
import app.di.rating.FeedRemoteConfig
import app.discovery.query.QueryMapper
import errors.ErrorModel
import app.factory.sync.ErrorLogger
import app.feed.tracking.FeedAnalytics
import app.feed.tracking.FeedErrorLogger
import app.feed.tracking.ViewReferenceRegistry
import app.feed2.FeedModel
import app.feed2.FeedState
import app.feed2.FeedError as FeedStateError
import app.filter.SelectedFilters
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.feed.data.remote.FeedApi
import app.pages.PageRemoteDataSource
import app.result2.Result2
import app.session7.SessionStore
import app.ui.model.DiscoverySectionModel
import analytics11.ProviderType
import config.flavor.FlavorConfig
import java.util.TimeZone
import webservice.toolkit.safeApiCall

/**
 * Implements PageRemoteDataSource; the only state it touches between steps is held by
 * dynamicContentInvalidParamsStorage, which is reset at the start of each load and read back when
 * success is tracked.
 */
class FeedServiceDataSource(
    private val feedApi: FeedApi,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val viewReferenceIdProvider: ViewReferenceRegistry,
    private val sessionLocalDataSource: SessionStore,
    private val babel: FlavorConfig,
    private val sectionDetailsResponseParserService: Clock2,
    private val dynamicContentEventsRouter: CardEventSender,
    private val feedEventsRouter: FeedAnalytics,
    private val feedBbxEventRouter: FeedErrorLogger,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val dynamicContentSelectedFilterParserServiceEnhancer: Locale2,
    private val sectionResponseParserService: SectionResponseParser,
    private val feedRemoteConfigService: FeedRemoteConfig,
    private val cardStackRequestFactory: CardStackRequestFactory
) : PageRemoteDataSource {
    /**
     * Loads a single section; note the argument mapping into getSection: previousSectionId goes to
     * pageId, previousPageId to alias and saveMeSectionName to cursor. The parsed section is
     * filtered by queryModel before it is returned.
     */
    override suspend fun loadPage(
        previousPageId: String,
        previousSectionId: String,
        currentSectionId: String,
        latitude: Double,
        longitude: Double,
        queryModel: SelectedFilters,
        baseImageUrl: String,
        saveMeSectionName: String
    ): Result2<DiscoverySectionModel, FeedState> {
        dynamicContentInvalidParamsStorage.reset(
            "FEED-ID",
            previousPageId
        )

        // Read once before the call so that both the success and the failure branch report under
        // the same view reference id.
        val viewReferenceId = viewReferenceIdProvider.get(previousPageId)

        // safeApiCall turns the request into a Result2, whose failure value is the
        // ErrorModel.NetworkError passed on below.
        val result = safeApiCall {
            feedApi.getSection(
                pageId = previousSectionId,
                section = currentSectionId,
                alias = previousPageId,
                latitude = latitude,
                longitude = longitude,
                channel = babel.brandName,
                timeZone = TimeZone.getDefault().id,
                cursor = saveMeSectionName,
                operations = selectedOperationModelToQueryMapper.toQueryMap(queryModel),
                testMerchants = sessionLocalDataSource.getIncludedTestScope().orEmpty(),
                cardStackRequest = buildCardStackRequest(
                    latitude = latitude,
                    longitude = longitude
                )
            )
        }

        return when (result) {
            is Result2.Success -> {
                // The !! means a null from mapSection throws a NullPointerException out of
                // loadPage rather than becoming a Result2.Failure.
                val feedModel = sectionDetailsResponseParserService.mapSection(
                    sectionResponse = result.value,
                    baseImageUrl = baseImageUrl
                )!!

                // Tracking runs on the parsed section before filtering, so analytics see every
                // card the response held, not only those left after filterSection.
                trackSectionEvent(viewReferenceId, feedModel)

                // Uses the same queryModel that was sent to the server as operations, applying the
                // selected filters to the parsed section as well.
                val feedResultModel = dynamicContentSelectedFilterParserServiceEnhancer.filterSection(
                    section = feedModel,
                    selectedFilters = queryModel
                )

                Result2.Success(feedResultModel)
            }

            is Result2.Failure -> {
                // The error is reported against currentSectionId, the section that was requested.
                sendDynamicContentError(
                    feedId = currentSectionId,
                    viewReferenceId = viewReferenceId,
                    networkError = result.value
                )
                Result2.Failure(FeedStateError(result.value))
            }
        }
    }

    override suspend fun loadAnchorPage(
        anchorFeedId: String,
        anchorPageId: String,
        lat: Double,
        lon: Double
    ): Result2<FeedModel, FeedState> {
        dynamicContentInvalidParamsStorage.reset("FEED-ID", anchorFeedId)
        val viewReferenceId = viewReferenceIdProvider.get(anchorFeedId)
        // elapsedRealtime is monotonic, so the latency is unaffected by wall clock changes; for
        // example a start of 1000 and an end of 1350 gives 350 ms.
        val startedAtMs = SystemClock.elapsedRealtime()
        return when (val result = safeApiCall {
            feedApi.getHome(
                alias = anchorFeedId,
                latitude = lat,
                longitude = lon,
                anchorPostId = anchorPageId,
                channel = babel.brandName,
                timeZone = TimeZone.getDefault().id,
                cardStackRequest = buildCardStackRequest(lat, lon),
                testMerchants = sessionLocalDataSource.getIncludedTestScope().orEmpty(),
            )
        }) {
            is Result2.Success -> {
                val feedResponse = result.value
                // Unlike loadPage, the base image URL comes from the response itself rather than
                // from a caller argument.
                val parsedSections = sectionResponseParserService.mapSections(
                    sectionList = feedResponse.sections,
                    baseImageUrl = feedResponse.baseImageUrl,
                )
                val feedModel = FeedModel(
                    pageId = feedResponse.id,
                    baseImageUrl = feedResponse.baseImageUrl,
                    sections = parsedSections,
                )
                // Latency is measured after parsing, so it includes mapSections time as well as
                // the network call.
                trackHomeSuccess(anchorFeedId, viewReferenceId, feedModel, SystemClock.elapsedRealtime() - startedAtMs)
                Result2.Success(feedModel)
            }

            is Result2.Failure -> {
                val error = result.value
                trackFeedFailure(anchorFeedId, viewReferenceId, error, SystemClock.elapsedRealtime() - startedAtMs)
                Result2.Failure(FeedStateError(error))
            }
        }
    }

    /**
     * Forwards a dumped invalid-parameter log as one message to feedBbxEventRouter.
     */
    private fun sendBbxEvent(errorMessage: String) {
        feedBbxEventRouter.logInvalidParameters(errorMessage)
    }

    /**
     * Reports a failed section load; origin is always null from this class.
     */
    private fun sendDynamicContentError(
        feedId: String,
        viewReferenceId: String,
        networkError: ErrorModel.NetworkError,
    ) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            sectionId = feedId,
            viewReferenceId = viewReferenceId,
            error = networkError,
            origin = null,
        )
    }

    private fun trackSectionEvent(
        viewReferenceId: String,
        discoverySectionModel: DiscoverySectionModel,
    ) {
        // dump returns a nullable log, and an event is sent only when it is non-null.
        dynamicContentInvalidParamsStorage.dump()?.let { errorLog ->
            sendBbxEvent(errorMessage = errorLog)
        }
        // Sent to the AMPLITUDE and FASTER providers, with the invalid card ids collected in the
        // storage since the reset in loadPage.
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = listOf(discoverySectionModel),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            origin = null,
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    private fun trackHomeSuccess(
        anchorFeedId: String,
        viewReferenceId: String,
        feedModel: FeedModel,
        latencyMs: Long,
    ) {
        // Same dump-then-report step as in trackSectionEvent, done before the load result is
        // tracked.
        dynamicContentInvalidParamsStorage.dump()?.let { errorLog ->
            sendBbxEvent(errorMessage = errorLog)
        }
        // The load result is recorded first, then the dynamic section callback below is sent for
        // all parsed sections.
        feedEventsRouter.trackFeedLoadResult(
            alias = anchorFeedId,
            succeed = true,
            pageId = feedModel.pageId,
            feedModel = feedModel,
            viewReferenceId = viewReferenceId,
            networkError = null,
            duration = latencyMs,
        )
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = feedModel.sections,
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            origin = null,
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    private fun trackFeedFailure(
        anchorFeedId: String,
        viewReferenceId: String,
        error: ErrorModel.NetworkError,
        latencyMs: Long,
    ) {
        // With no response there is no page id, so anchorFeedId is reported in its place and
        // feedModel is null.
        feedEventsRouter.trackFeedLoadResult(
            alias = anchorFeedId,
            succeed = false,
            pageId = anchorFeedId,
            feedModel = null,
            viewReferenceId = viewReferenceId,
            networkError = error,
            duration = latencyMs,
        )
    }

    /**
     * Builds the card stack request from the current recommendation A/B config; each load calls it
     * once, so remote config is read on every request.
     */
    private suspend fun buildCardStackRequest(
        latitude: Double,
        longitude: Double,
    ): CardStackRequest {
        val recommendationConfig = feedRemoteConfigService.getRecommendationTestAbConfig()
        return cardStackRequestFactory.create(
            latitude = latitude,
            longitude = longitude,
            recommendationOverrides = recommendationConfig,
        )
    }
}
