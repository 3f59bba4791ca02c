/*
 * Loads a merchant's profile and its menu item cards from remote APIs, turning responses into
 * models and failures into MerchantMenuErrorState while reporting errors and load analytics.
 * fetchMerchantModel runs one query and maps the merchant and extra nodes together. The scheduled
 * and fallback card fetches share loadCards, which times the request, maps the response and emits
 * a sections-loaded event on success and on failure. Both card fetches reset the
 * invalid-parameters logger for the merchant before requesting, and a successful load dumps what
 * it holds as a single report. Failures pass through createErrorResult, which sends a BBX error
 * before returning the NetworkError state.
 */
package merchant.menu.di

import android.os.SystemClock
import app.di.factories.BbxErrorReporter
import app.di.factories.MerchantMenuAnalyticsTracker
import app.di.factories.MerchantMenuError
import app.factory.sync.ErrorLogger
import app.merchant.mapper.MenuMapper
import app.merchant.mapper.MerchantMapper
import app.merchantmenu2.MerchantMenuErrorState
import app.providers.screen.MerchantMenuRemoteDataSource
import app.result2.Result2
import app.di.monitoring.ErrorCode as BbxEvent
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.menu.data.remote.MerchantMenuApi
import br.com.miretec.merchant.menu.data.remote.MerchantMenuFallbackApi
import br.com.miretec.merchant.menu.data.remote.response.MenuResponse
import br.com.miretec.merchant.menu.data.remote.response.MerchantMenuQueryResponse
import discovery4.CardStackRequestFactory
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import errors.ErrorModel
import pe1.CatalogRecommendationCarouselExperimentModel as CatalogRecommendationCarouselExperiment
import pe1.MerchantMenuRemoteConfigService
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel
import merchant.query2.MerchantQuery
import result.onFailure
import result.onSuccess
import webservice.toolkit.safeApiCall

/**
 * viewReferenceId is fixed per instance and attached to every sections-loaded analytics event this
 * source emits.
 */
internal class MerchantMenuServiceDataSource(
    private val merchantMenuApi: MerchantMenuApi,
    private val merchantMenuFallbackApi: MerchantMenuFallbackApi,
    private val merchantMenuResponseToModelMapper: MerchantMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val babel: FlavorConfig,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val menuResponseToModelMapper: MenuMapper,
    private val merchantMenuBbxEventRouter: BbxErrorReporter,
    private val menuRemoteConfigLegacy: MerchantMenuRemoteConfigService,
    private val viewReferenceId: String,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val merchantMenuEventsRouter: MerchantMenuAnalyticsTracker
) : MerchantMenuRemoteDataSource {

    override suspend fun fetchMerchantModel(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantModel, MerchantMenuErrorState> {
        // safeApiCall runs the block on the IO dispatcher and turns its outcome into a Result2, so
        // building the brand name and query also happens off the caller's thread.
        val deserializedResponse = safeApiCall(dispatcherProvider.ioDispatcher) {
            val brandName = babel.brandName
            val query = MerchantQuery.buildQuery(merchantId)

            merchantMenuApi.getMerchantData(brandName, latitude, longitude, query)
        }

        return when (deserializedResponse) {
            is Result2.Success -> {
                val response = deserializedResponse.value

                // Missing-node reports come before mapping, so a response without the merchant
                // node yields both a missing-node report and, through the failure below, a
                // merchant-info-failed error.
                reportMissingNodes(response, merchantId)

                // Only the merchant node is required: a null extra node is handed to the mapper as
                // it is, while a null merchant node becomes a default ErrorModel failure.
                response.data.merchantMenuResponse?.let { merchant ->
                    val model = merchantMenuResponseToModelMapper.toMerchant(
                        merchantMenuResponse = merchant,
                        merchantExtraResponse = response.data.merchantExtraResponse
                    )

                    Result2.Success(model)
                } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
            }
            is Result2.Failure -> Result2.Failure(deserializedResponse.value)
        }.mapFailure { error ->
            createErrorResult(MerchantMenuError.BBX_MERCHANT_MENU_MERCHANT_INFO_FAILED, merchantId, error)
        }
    }

    override suspend fun fetchMenuItemCardsScheduled(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        version: Long?
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> {

        // The logger is reset under the merchant id before the request; trackSuccessfulRequest
        // later dumps it after a successful load.
        dynamicContentInvalidParamsStorage.reset("MERCHANT-MENU-ID", merchantId)

        return loadCards(
            merchantId = merchantId,
            errorEventType = MerchantMenuError.BBX_MERCHANT_MENU_CARDSTACK_REQUEST_FAILED,
            invalidParametersErrorId = MerchantMenuError.BBX_MERCHANT_MENU_INVALID_PARAMETERS
        ) {

            // When the experiment is disabled, its details, variant and custom data are all sent as null.
            val catalogRecommendationCarouselExperiment = getCatalogRecommendationCarouselExperiment()

            // The card stack request uses the same optional coordinates that are sent to the menu
            // endpoint.
            val cardStackRequest = createCardStackRequest(latitude, longitude)

            merchantMenuApi.getMerchantMenu(
                babel.brandName,
                merchantId,
                latitude,
                longitude,
                version,
                catalogRecommendationCarouselExperiment?.experimentDetails,
                catalogRecommendationCarouselExperiment?.experimentVariant,
                catalogRecommendationCarouselExperiment?.customData,
                cardStackRequest
            )
        }

    }

    override suspend fun fetchMenuItemCardsFallback(
        merchantId: String,
        isForceFallback: Boolean
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> {
        dynamicContentInvalidParamsStorage.reset("MERCHANT-MENU-ID", merchantId)

        // A forced fallback skips this report; only calls with isForceFallback false record that
        // the fallback was triggered.
        if (isForceFallback.not()) merchantMenuBbxEventRouter.reportError(
            MerchantMenuError.BBX_MERCHANT_MENU_CARDSTACK_FALLBACK_REQUEST_TRIGGERED,
            merchantId
        )

        return loadCards(
            merchantId = merchantId,
            errorEventType = MerchantMenuError.BBX_MERCHANT_MENU_CARDSTACK_FALLBACK_REQUEST_FAILED,
            invalidParametersErrorId = MerchantMenuError.BBX_MERCHANT_MENU_CARDSTACK_FALLBACK_REQUEST_INVALID_PARAMETERS
        ) {
            // The fallback call sends only the merchant id: no coordinates, version, experiment
            // fields or card stack request.
            merchantMenuFallbackApi.getMerchantMenuFallback(merchantId)
        }
    }

    // Only an enabled experiment is passed on to the menu request.
    private suspend fun getCatalogRecommendationCarouselExperiment(): CatalogRecommendationCarouselExperiment? {
        val catalogRecommendationCarouselExperiment =
            menuRemoteConfigLegacy.getCatalogRecommendationCarouselExperiment()

        return catalogRecommendationCarouselExperiment.takeIf {
            it.isEnabled
        }
    }

    private suspend fun createCardStackRequest(latitude: Double?, longitude: Double?): CardStackRequest =
        cardStackRequestFactory.create(latitude, longitude)

    /**
     * The caller supplies the request and both error ids, which lets scheduled and fallback loads
     * share timing, mapping, error wrapping and analytics.
     */
    private suspend fun loadCards(
        merchantId: String,
        errorEventType: MerchantMenuError,
        invalidParametersErrorId: BbxEvent,
        request: suspend () -> MenuResponse
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> {

        // elapsedRealtime is monotonic, so wall-clock changes don't skew load time. The measured
        // span also covers mapping and error reporting: with preRequest 10000 and tracking at
        // 10350 the event gets 350 ms.
        val preRequest = SystemClock.elapsedRealtime()

        val requestDeferred = safeApiCall(dispatcherProvider.ioDispatcher) {
            request.invoke()
        }.mapSuccess {
            menuResponseToModelMapper.toMenu(it)
        }.mapFailure {
            createErrorResult(
                errorEventType = errorEventType,
                merchantId = merchantId,
                resultError = it
            )
        }

        // apply only adds tracking side effects; the result is returned unchanged.
        requestDeferred.apply {
            onSuccess {
                trackSuccessfulRequest(
                    invalidParametersErrorId = invalidParametersErrorId,
                    merchantId = merchantId,
                    viewReferenceId = viewReferenceId,
                    model = it,
                    responseTimeSpent = getElapsedSince(preRequest)
                )
            }.onFailure {
                // The error tracked here is the NetworkError already built by createErrorResult,
                // so the BBX error is sent before this analytics event.
                trackFailedRequest(
                    merchantId = merchantId,
                    viewReferenceId = viewReferenceId,
                    errorModel = it,
                    responseTimeSpent = getElapsedSince(preRequest)
                )
            }
        }

        return requestDeferred
    }

    private fun reportMissingNodes(
        response: MerchantMenuQueryResponse,
        merchantId: String
    ) {
        // The two checks are independent, so a response missing both nodes produces two separate
        // reports.
        if (response.data.merchantExtraResponse == null) {
            merchantMenuBbxEventRouter.reportError(MerchantMenuError.BBX_MERCHANT_MENU_MISSING_MERCHANT_EXTRA_NODE, merchantId)
        }

        if (response.data.merchantMenuResponse == null) {
            merchantMenuBbxEventRouter.reportError(MerchantMenuError.BBX_MERCHANT_MENU_MISSING_MERCHANT_NODE, merchantId)
        }
    }

    private fun createErrorResult(
        errorEventType: MerchantMenuError,
        merchantId: String,
        resultError: ErrorModel
    ): MerchantMenuErrorState {
        // Any ErrorModel, including the default one for a missing merchant node, is wrapped as a
        // NetworkError; no other error state is produced here.
        val menuErrorState = MerchantMenuErrorState.NetworkError(resultError)

        merchantMenuBbxEventRouter.sendLoadBBXError(
            errorId = errorEventType,
            merchantId = merchantId,
            error = menuErrorState
        )

        return menuErrorState
    }

    private fun trackFailedRequest(
        merchantId: String,
        viewReferenceId: String,
        errorModel: MerchantMenuErrorState,
        responseTimeSpent: Long
    ) {
        // Failed loads send null menu items alongside the error and the elapsed time.
        merchantMenuEventsRouter.trackSectionsLoaded(
            succeed = false,
            merchantId = merchantId,
            menuItems = null,
            viewReferenceId = viewReferenceId,
            error = errorModel,
            loadTime = responseTimeSpent
        )
    }

    private fun trackSuccessfulRequest(
        invalidParametersErrorId: BbxEvent,
        merchantId: String,
        viewReferenceId: String,
        model: MerchantMenuItemsModel,
        responseTimeSpent: Long
    ) {
        merchantMenuEventsRouter.trackSectionsLoaded(
            succeed = true,
            merchantId = merchantId,
            menuItems = model,
            viewReferenceId = viewReferenceId,
            error = null,
            loadTime = responseTimeSpent
        )

        // A null dump sends nothing; a non-null one is reported under the caller's
        // invalid-parameters id, which differs between scheduled and fallback loads.
        dynamicContentInvalidParamsStorage.dump()?.apply {
            trackEvent(invalidParametersErrorId, this)
        }
    }


    private fun trackEvent(errorCode: BbxEvent, message: String) {
        // The message goes in the same argument slot that other reportError calls fill with the
        // merchant id.
        merchantMenuBbxEventRouter.reportError(errorCode, message)
    }

    /**
     * Returns milliseconds since the given elapsedRealtime timestamp, on the same clock.
     */
    private fun getElapsedSince(preRequestTimestamp: Long) =
        SystemClock.elapsedRealtime() - preRequestTimestamp

}
