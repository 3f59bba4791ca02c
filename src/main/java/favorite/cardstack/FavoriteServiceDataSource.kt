/*
 * Fetches the favorites home and its sections from FavoriteCardstackApi, maps the responses into
 * UI models and reports each outcome to several tracking sinks. Each fetch first resets the shared
 * ErrorLogger and reads the session id once. It then builds a card stack request from the location
 * plus recommendation overrides and runs the API call inside safeApiCall. On success the response
 * is mapped, the tracking helpers dump the logger and send success callbacks, and the model is
 * returned. On failure the error is tracked and wrapped as a network error detail, while folder
 * creation returns the raw call result.
 */
package favorite.cardstack

import android.os.SystemClock
import favorite.bbx.BBXIdPack
import favorite.bbx.FavoriteBBXErrorLogger
import br.com.miretec.common.data.remote.NewFolderRequest
import br.com.miretec.common.data.remote.response.FavoriteCardstackResponse
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi
import config.flavor.FlavorConfig
import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails
import favorite.model.ErrorDetails.NetworkError as NetworkErrorDetails
import discovery4.CardStackRequestFactory
import discovery4.Clock2
import discovery4.SectionResponseParser
import discovery4.Locale2
import app.card.metadata.CardEventSender
import errors.ErrorModel
import app.filter.SelectedFilters
import app.ui.model.DiscoverySectionModel
import app.discovery.query.QueryMapper
import app.result2.Result2
import app.session7.SessionStore
import app.factory.sync.ErrorLogger
import tracking2.EventTracker
import tracking2.ItemProvider
import app.session10.SessionIdSource
import webservice.toolkit.safeApiCall

internal class FavoriteServiceDataSource(
    private val favoriteApi: FavoriteCardstackApi,
    private val sectionResponseParserService: SectionResponseParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val sectionDetailsResponseParserService: Clock2,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val dynamicContentSelectedFilterParserServiceEnhancer: Locale2,
    private val viewReferenceIdProvider: SessionIdSource,
    private val alias: String,
    private val bbxIdPack: BBXIdPack,
    private val sessionLocalDataSource: SessionStore,
    private val favoriteEventsRouter: EventTracker,
    private val favoriteBBXEventRouter: FavoriteBBXErrorLogger,
    private val dynamicContentEventsRouter: CardEventSender,
    private val favoriteEventsProviderFactory: ItemProvider,
    private val babel: FlavorConfig,
    private val recommendationOverridesFactory: RecommendationOverridesFactory,
    private val cardStackRequestFactory: CardStackRequestFactory
) : FavoriteDataSource {

    /**
     * Returns the mapped home plus a success event, or a NetworkError detail plus failure events.
     * In both cases the reported time runs from before the request until after mapping or error
     * handling.
     */
    override suspend fun getHome(latitude: Double, longitude: Double): Result2<FavoriteDetails, ErrorDetails> {
        // The reset happens before the call because trackHomeView later reads dump() and sections
        // from this same logger, keyed here by bbxIdPack.idTitle with the alias as value.
        dynamicContentInvalidParamsStorage.reset(bbxIdPack.idTitle, value = alias)
        // Read once, so success and failure events carry the same view reference id.
        val sessionId = viewReferenceIdProvider.sessionId
        // elapsedRealtime is a monotonic millisecond count, so wall-clock changes do not skew the
        // load time; for example, a start of 10000 and an end of 10350 report 350.
        val startTime = SystemClock.elapsedRealtime()

        return when (val response = safeApiCall {
            val hostBrand = babel.brandName
            val cardStackRequest = buildCardStackRequest(latitude, longitude)
            val priceEvaluationTestScope = sessionLocalDataSource.getIncludedTestScope()

            favoriteApi.getHome(
                alias,
                latitude,
                longitude,
                hostBrand,
                priceEvaluationTestScope,
                cardStackRequest
            )
        }) {
            is Result2.Success -> {
                val sectionResponse = response.value
                val dynamicContentDetails = FavoriteDetails(
                    id = sectionResponse.id,
                    baseImageUrl = sectionResponse.baseImageUrl,
                    sections = sectionResponseParserService.mapSections(
                        sectionResponse.sections,
                        sectionResponse.baseImageUrl
                    )
                )
                // Measured after mapSections, so the reported network load time includes mapping
                // as well as the request.
                val processTime = SystemClock.elapsedRealtime() - startTime
                trackHomeView(alias, sessionId, dynamicContentDetails, processTime)
                Result2.Success(dynamicContentDetails)
            }
            is Result2.Failure -> {
                val errorModel = response.value as ErrorModel.NetworkError
                val processTime = SystemClock.elapsedRealtime() - startTime
                val error = NetworkErrorDetails(errorModel)
                // A failure goes to both the event tracker and the BBX error logger before the
                // result is returned.
                trackFailure(alias, sessionId, error, processTime)
                Result2.Failure(error)
            }
        }
    }

    /**
     * Unlike getHome, no load time is measured here, and the returned section is narrowed by the
     * selected filters only after tracking.
     */
    override suspend fun getSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, ErrorDetails> {
        // Resets with the home id rather than the alias, before trackSectionView reads the logger.
        dynamicContentInvalidParamsStorage.reset(bbxIdPack.idTitle, value = id)
        val sessionId = viewReferenceIdProvider.sessionId

        return when (val sectionResponse = safeApiCall {
            val hostBrand = babel.brandName
            // The selected filters reach the API as a query map and are applied again locally to
            // the mapped section on success.
            val operation = selectedOperationModelToQueryMapper.toQueryMap(selectedFilters)
            val priceEvaluationTestScope = sessionLocalDataSource.getIncludedTestScope()
            val cardStackRequest = buildCardStackRequest(latitude, longitude)

            favoriteApi.getSection(
                id,
                sectionId,
                latitude,
                longitude,
                hostBrand,
                cursor,
                operation,
                priceEvaluationTestScope,
                cardStackRequest
            )
        }) {
            is Result2.Success -> {
                // The parsed section is tracked in its unfiltered form; only the returned value
                // passes through filterSection.
                val section = sectionDetailsResponseParserService.mapSection(sectionResponse.value, baseImageUrl)!!
                trackSectionView(sessionId, section)
                Result2.Success(dynamicContentSelectedFilterParserServiceEnhancer.filterSection(section, selectedFilters))
            }
            is Result2.Failure -> {
                val errorModel = sectionResponse.value as ErrorModel.NetworkError
                // Section failures go only to the CardEventSender error callback, not to the event
                // tracker or the BBX logger that getHome uses.
                trackDynamicContentError(sectionId, sessionId, errorModel)
                Result2.Failure(NetworkErrorDetails(errorModel))
            }
        }
    }

    /**
     * Returns safeApiCall's result unchanged, with ErrorModel as the error type; no logger reset,
     * timing or tracking happens here.
     */
    override suspend fun createFolder(folderName: String): Result2<Unit, ErrorModel> {
        return safeApiCall {
            val hostBrand = babel.brandName
            favoriteApi.createFolder(hostBrand, NewFolderRequest(folderName))
        }
    }

    /**
     * The overrides may be null and are passed to the factory as they are; both fetches build this
     * request inside their safeApiCall block.
     */
    private suspend fun buildCardStackRequest(latitude: Double, longitude: Double): CardStackRequest {
        val overrides = recommendationOverridesFactory.getRecommendationOverrides()
        return cardStackRequestFactory.create(latitude, longitude, overrides)
    }

    /**
     * The failure event leaves assetId and metadata null because no details exist, and the same
     * error then goes to the BBX error logger.
     */
    private fun trackFailure(alias: String, sessionId: String, error: NetworkErrorDetails, processTime: Long) {
        favoriteEventsRouter.trackEvent(
            isSuccess = false,
            assetId = null,
            alias = alias,
            metadata = null,
            viewReferenceId = sessionId,
            error = error,
            networkLoadTime = processTime,
            cacheLoadSource = null
        )
        favoriteBBXEventRouter.logError(alias, error)
    }

    /**
     * Providers are read from ItemProvider on each call rather than being stored.
     */
    private fun trackDynamicContentError(sectionId: String, sessionId: String, error: ErrorModel.NetworkError) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            sectionId = sectionId,
            viewReferenceId = sessionId,
            error = error,
            origin = null,
            providers = favoriteEventsProviderFactory.getItems()
        )
    }

    private fun trackSectionView(sessionId: String, section: DiscoverySectionModel) {
        // dump() may return null, and only a non-null dump is forwarded as a BBX warning; the dump
        // happens before the success callback reads sections.
        dynamicContentInvalidParamsStorage.dump()?.let { trackBbxEvent(it) }
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = listOf(section),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = sessionId,
            origin = null,
            providers = favoriteEventsProviderFactory.getItems()
        )
    }

    private fun trackHomeView(
        alias: String,
        sessionId: String,
        dynamicContentDetails: FavoriteDetails,
        processTime: Long
    ) {
        // Follows the same dump-then-send order as trackSectionView, and the home also sends a
        // tracker event with its id as assetId and the details as metadata.
        dynamicContentInvalidParamsStorage.dump()?.let { trackBbxEvent(it) }
        favoriteEventsRouter.trackEvent(
            isSuccess = true,
            assetId = dynamicContentDetails.id,
            alias = alias,
            metadata = dynamicContentDetails,
            viewReferenceId = sessionId,
            error = null,
            networkLoadTime = processTime,
            cacheLoadSource = null
        )
        // All sections from items() go out in one callback, paired with the logger's sections as
        // invalid card ids by section.
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = dynamicContentDetails.items(),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = sessionId,
            origin = null,
            providers = favoriteEventsProviderFactory.getItems()
        )
    }

    /**
     * Warnings use logWarning, while trackFailure uses logError on the same logger.
     */
    private fun trackBbxEvent(it: String) {
        favoriteBBXEventRouter.logWarning(it)
    }
}
