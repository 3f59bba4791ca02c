/*
 * Loads promotion home and section data from a remote service, turns the responses into UI models
 * and reports each outcome to analytics and tracking routers. Each public call first resets the
 * shared ErrorLogger for the requested id. It then calls the API inside safeApiCall, passing the
 * brand name, test scope and a card stack request built from the location. Results come back as
 * Result2. The ErrorLogger is shared state: the success trackers read its dump() and sections
 * after the request, so its reset must come before the API call.
 */
package app.promotion.data

import android.os.SystemClock
import app.discovery.query.QueryMapper
import app.dynamiccontent.DynamicContentConfig
import app.card.metadata.CardEventSender
import app.factory.sync.ErrorLogger
import app.filter.SelectedFilters
import app.promotion.bbx.BBXIdPack as BbxIdPack
import app.promotion.bbx.PromotionBbxTracker
import app.result2.Result2
import app.session7.SessionStore
import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import discovery4.CardStackRequestFactory
import discovery4.Locale2 as DynamicContentSelectedFilterParserServiceEnhancer
import discovery4.Clock2 as SectionDetailsResponseParserService
import discovery4.SectionResponseParser as SectionResponseParserService
import config.flavor.FlavorConfig
import errors.ErrorModel
import promotionanalytics.Filter2
import home2.HomeSection
import promotion.PromotionError
import promotion.PromotionErrorWithCode
import webservice.toolkit.safeApiCall

/**
 * All collaborators are injected, and viewReferenceId and bbxIdPack are fixed per instance, so
 * every call made through one instance reports under the same view reference.
 */
internal class PromotionServiceDataSource(
    private val promotionApi: PromotionCardstackService,
    private val sectionResponseParserService: SectionResponseParserService,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val sectionDetailsResponseParserService: SectionDetailsResponseParserService,
    private val selectedOperationModelToQueryMapper: QueryMapper,
    private val dynamicContentSelectedFilterParserServiceEnhancer: DynamicContentSelectedFilterParserServiceEnhancer,
    private val viewReferenceId: String,
    private val bbxIdPack: BbxIdPack,
    private val sessionLocalDataSource: SessionStore,
    private val promotionAnalyticsEventsRouter: Filter2,
    private val promotionBBXEventRouter: PromotionBbxTracker,
    private val dynamicContentEventsRouter: CardEventSender,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val babel: FlavorConfig,
    private val cardStackRequestFactory: CardStackRequestFactory
) : PromotionRemoteDataSource {

    override suspend fun getSection(
        id: String,
        title: String,
        latitude: Double,
        longitude: Double,
        filters: SelectedFilters,
        baseImageUrl: String,
        dynamicCount: String
    ): Result2<DiscoverySectionModel, PromotionError> {

        // Resets the logger for this id before the request; trackSectionViewed later reads dump()
        // and sections from it.
        dynamicContentInvalidParamsStorage.reset(bbxIdPack.idTitle, id)

        val result: Result2<DiscoverySectionResponse, ErrorModel.NetworkError> = safeApiCall {
            // Arguments are positional, so their order must match the service signature; the
            // filters go as a query map built by the mapper.
            promotionApi.getSection(
                id,
                title,
                latitude,
                longitude,
                babel.brandName,
                dynamicCount,
                selectedOperationModelToQueryMapper.toQueryMap(filters),
                sessionLocalDataSource.getIncludedTestScope(),
                buildCardStackRequest(latitude, longitude)
            )
        }

        return when (result) {
            is Result2.Failure -> {
                // The section title, not the id, is what gets reported as the section id for the
                // error.
                trackSectionError(title, viewReferenceId, result.value)
                // The network error is wrapped so callers receive the PromotionError type declared
                // in the signature.
                Result2.Failure(PromotionErrorWithCode(result.value))
            }
            is Result2.Success -> {
                // The `!!` throws NullPointerException if mapSection returns null, and this
                // happens outside safeApiCall, so it is not turned into a Failure.
                val sectionDetailsResponse = sectionDetailsResponseParserService.mapSection(result.value, baseImageUrl)!!
                // Tracking receives the section before filterSection runs, so the reported section
                // is the unfiltered one, while the caller gets the filtered model.
                trackSectionViewed(viewReferenceId, sectionDetailsResponse)
                val discoverySectionModel = dynamicContentSelectedFilterParserServiceEnhancer.filterSection(sectionDetailsResponse, filters)
                Result2.Success(discoverySectionModel)
            }
        }
    }

    override suspend fun getHome(
        id: String,
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, PromotionError> {
        dynamicContentInvalidParamsStorage.reset(bbxIdPack.idTitle, id)
        // elapsedRealtime is monotonic, so the measured load time is not affected by wall-clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()

        // The response is mapped into a HomeSection whose sections are parsed against the
        // response's own baseImageUrl, and any failure is wrapped in PromotionErrorWithCode.
        val result: Result2<HomeSection, PromotionErrorWithCode> = safeApiCall {
                promotionApi.getHome(
                    id,
                    latitude,
                    longitude,
                    babel.brandName,
                    sessionLocalDataSource.getIncludedTestScope(),
                    buildCardStackRequest(latitude, longitude)
                )
            }
            .mapSuccess { promotion ->
                HomeSection(
                    id = promotion.id,
                    baseImageUrl = promotion.baseImageUrl,
                    sections = sectionResponseParserService.mapSections(promotion.sections, promotion.baseImageUrl)
                )
            }
            .mapFailure {
                PromotionErrorWithCode(errorModel = it)
            }

        // Covers the API call, parsing and error mapping; for example, a start of 1000 and an end
        // of 1350 give 350 ms.
        val totalLoadTime = SystemClock.elapsedRealtime() - startTime

        // Both branches only report the outcome; the result is returned unchanged.
        when (result) {
            is Result2.Failure -> trackHomeError(id, viewReferenceId, result.value, totalLoadTime)
            is Result2.Success -> trackHomeSuccess(id, viewReferenceId, result.value, totalLoadTime)
        }

        return result
    }

    /**
     * Any message held by the logger is forwarded as a warning before analytics and the
     * dynamic-section callback run, and that callback also receives the logger's sections.
     */
    private fun trackHomeSuccess(id: String, viewReferenceId: String, homeSection: HomeSection, totalLoadTime: Long) {
        dynamicContentInvalidParamsStorage.dump()?.let {
            clearBbxState(it)
        }

        // sectionId is the id from the response, while interactionId is the id that was requested.
        promotionAnalyticsEventsRouter.track(
            viewReferenceId = viewReferenceId,
            bbxIsActive = true,
            sectionId = homeSection.id,
            interactionId = id,
            home = homeSection,
            failure = null,
            loadTime = totalLoadTime,
            error = null
        )

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = homeSection.sections,
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            null
        )
    }

    /**
     * Reports with bbxIsActive false and no home section, then logs the same failure to the BBX
     * tracker under the requested id.
     */
    private fun trackHomeError(
        id: String,
        viewReferenceId: String,
        failure: PromotionErrorWithCode,
        totalLoadTime: Long
    ) {
        promotionAnalyticsEventsRouter.track(
            viewReferenceId = viewReferenceId,
            bbxIsActive = false,
            sectionId = null,
            interactionId = id,
            home = null,
            failure = failure,
            loadTime = totalLoadTime,
            error = null
        )

        promotionBBXEventRouter.logError(id, failure)
    }

    /**
     * Only forwards the message to the tracker's logWarning.
     */
    private fun clearBbxState(errorMessage: String) {
        promotionBBXEventRouter.logWarning(errorMessage)
    }

    /**
     * Receives the raw NetworkError rather than the wrapped PromotionErrorWithCode, because it is
     * called before the wrapping happens.
     */
    private fun trackSectionError(
        title: String,
        viewReferenceId: String,
        failure: ErrorModel.NetworkError
    ) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(
            sectionId = title,
            viewReferenceId = viewReferenceId,
            error = failure,
            null
        )
    }

    /**
     * Wraps the single section in a list so that it can use the same success callback as the home
     * flow.
     */
    private fun trackSectionViewed(viewReferenceId: String, sectionDetailsResponse: DiscoverySectionModel) {
        dynamicContentInvalidParamsStorage.dump()?.let {
            clearBbxState(it)
        }

        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = listOf(sectionDetailsResponse),
            invalidCardIdsBySection = dynamicContentInvalidParamsStorage.sections,
            viewReferenceId = viewReferenceId,
            null
        )
    }

    /**
     * Recommendation overrides are fetched again for the given coordinates on every getSection and
     * getHome call.
     */
    private suspend fun buildCardStackRequest(latitude: Double, longitude: Double): CardStackRequest {
        return cardStackRequestFactory.create(
            latitude = latitude,
            longitude = longitude,
            recommendationOverrides = dynamicContentConfigService.getDynamicContentRecommendations(latitude, longitude)
        )
    }
}
