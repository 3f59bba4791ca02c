/*
 * Runs a merchant menu search against a remote API, picking one of two endpoints by a
 * remote-config flag, then maps the response to a domain model and reports the outcome to
 * analytics. fetch is the entry point: it resets the error logger for the merchant, records a
 * start time, runs the call on the IO dispatcher through safeApiCall, maps success or failure,
 * tracks it, and returns the mapped result. Both endpoint helpers send the flavor's brand name and
 * a freshly built card stack request.
 */
package app.merchantmenu5

import android.os.SystemClock
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.menu.search.data.remote.MerchantMenuSearchApi
import br.com.miretec.merchant.menu.search.data.remote.response.MerchantMenuSearchResponse
import app.card.metadata.CardEventSender
import discovery4.CardStackRequestFactory
import dispatchers.DispatcherProvider
import app.factory.sync.ErrorLogger
import errors.ErrorModel
import config.flavor.FlavorConfig
import app.data.remote.RemoteQuerySource
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.NetworkError
import merchantmenu.SearchQueryModel
import merchantmenu.SearchResult
import app.survey.di2.MerchantMenuSearchConfig
import app.result2.Result2
import app.config.MerchantMenuSearchMapper
import app.injection.sync.FenviRixAnalytics
import app.injection.sync.FenviRixTracker
import webservice.toolkit.safeApiCall

/**
 * viewReferenceId is fixed for the instance and is attached to every tracked event, whatever the
 * query.
 */
internal class MerchantMenuSearchServiceDataSource(
    private val api: MerchantMenuSearchApi,
    private val babel: FlavorConfig,
    private val responseMapper: MerchantMenuSearchMapper,
    private val viewReferenceId: String,
    private val dispatcher: DispatcherProvider,
    private val bbxEventRouter: FenviRixTracker,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val dynamicContentEventsRouter: CardEventSender,
    private val merchantMenuSearchEventsRouter: FenviRixAnalytics,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val remoteConfigService: MerchantMenuSearchConfig
) : RemoteQuerySource {

    /**
     * Sends brand name, term, merchant id and a new card stack request, with no location.
     */
    private suspend fun fetchSearchV1(
        query: String,
        merchantId: String
    ): MerchantMenuSearchResponse {
        val brandName = babel.brandName
        val request = createCardStackRequest()
        return api.getSearchResult(brandName, query, merchantId, request)
    }

    /**
     * Same as V1, plus latitude and longitude, each passed through even when null.
     */
    private suspend fun fetchSearchV2(
        query: String,
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): MerchantMenuSearchResponse {
        val brandName = babel.brandName
        val request = createCardStackRequest()
        return api.getSearchV2Result(brandName, query, merchantId, latitude, longitude, request)
    }

    /**
     * Records a failed search with success false and no model, keeping the error and elapsed
     * milliseconds.
     */
    private fun trackSearchFailure(
        query: String,
        viewReferenceId: String,
        error: NetworkError,
        duration: Long
    ) {
        this.merchantMenuSearchEventsRouter.trackEvent(
            false,
            null,
            viewReferenceId,
            error,
            duration,
            query
        )
    }

    private fun trackSearchSuccess(
        query: String,
        viewReferenceId: String,
        response: MerchantMenuSearchModel,
        duration: Long
    ) {
        // dump may return null; then no invalid-parameter log is sent.
        this.dynamicContentInvalidParamsStorage.dump()?.let { invalidParam ->
            this.bbxEventRouter.logInvalidParameters(invalidParam)
        }
        this.merchantMenuSearchEventsRouter.trackEvent(
            true,
            response,
            viewReferenceId,
            null,
            duration,
            query
        )
        // Reports the mapped sections together with the invalid card ids per section held by the
        // same logger that fetch reset.
        this.dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(
            sections = response.sections,
            invalidCardIdsBySection = this.dynamicContentInvalidParamsStorage.sections,
            viewReferenceId,
            null
        )
    }

    override suspend fun fetch(params: SearchQueryModel): Result2<MerchantMenuSearchModel, SearchResult> {
        // Resetting before the call, keyed by merchant id, means the success tracking reads logger
        // state that started fresh for this search.
        this.dynamicContentInvalidParamsStorage.reset(
            key = "MERCHANT_MENU_SEARCH_ID",
            value = params.merchantId
        )
        // elapsedRealtime is monotonic, so durations are not skewed by wall-clock changes.
        val startTimeInMillis = SystemClock.elapsedRealtime()
        val result = safeApiCall(dispatcher.ioDispatcher) {
            if (this.remoteConfigService.isShowcaseSearchApiV2Enabled()) {
                // Logged only when both coordinates are missing; latitude 10.0 with a null
                // longitude goes to V2 without this log.
                if (params.latitude == null && params.longitude == null) {
                    this.bbxEventRouter.logUserWithoutLatLong(params.merchantId)
                }
                return@safeApiCall fetchSearchV2(
                    query = params.term,
                    merchantId = params.merchantId,
                    latitude = params.latitude,
                    longitude = params.longitude
                )
            } else {
                return@safeApiCall fetchSearchV1(
                    query = params.term,
                    merchantId = params.merchantId
                )
            }
        }

        // A failure value is cast to ErrorModel.NetworkError and wrapped in the domain
        // NetworkError, so callers see one error type.
        val searchResult = when (result) {
            is Result2.Success -> Result2.Success(responseMapper.map(result.value))
            is Result2.Failure -> Result2.Failure(
                value = NetworkError(
                    error = result.value as ErrorModel.NetworkError
                )
            )
        }

        // Duration is taken after mapping, so it includes mapping time: a start of 1000 ms and an
        // end of 1350 ms reports 350.
        when (searchResult) {
            is Result2.Success -> trackSearchSuccess(
                query = params.term,
                viewReferenceId = this.viewReferenceId,
                response = searchResult.value,
                duration = SystemClock.elapsedRealtime() - startTimeInMillis
            )
            is Result2.Failure -> trackSearchFailure(
                query = params.term,
                viewReferenceId = this.viewReferenceId,
                error = searchResult.value,
                duration = SystemClock.elapsedRealtime() - startTimeInMillis
            )
        }

        return searchResult
    }

    private suspend fun createCardStackRequest(): CardStackRequest {
        // The factory is always called with two nulls, so every search sends the same kind of
        // request.
        return cardStackRequestFactory.create(null, null)
    }
}
