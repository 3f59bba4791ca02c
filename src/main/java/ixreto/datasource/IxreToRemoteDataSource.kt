/*
 * Loads a merchant's card stack catalog from the remote API on the IO dispatcher and maps the
 * response to page content. The main request carries the location, a flow type JSON and two
 * feature JSON payloads, and its alias depends on the commerce type and a merchant allowlist. On
 * success the content is mapped, and then any stored invalid parameters are sent to the error
 * reporter. On failure one fallback request is made, and if that also fails the error is reported
 * and returned as a network error state.
 */
package ixreto.datasource

import br.com.miretec.ixreto.data.remote.IxreToApi
import discovery4.CardStackRequestFactory
import h21.RemoteConfigService
import app.groceries.catalog.IxreToState
import app.order.commerce.CommerceType
import config.flavor.FlavorConfig
import app.page.PageContent
import dispatchers.DispatcherProvider
import app.factory.sync.ErrorLogger
import groceries.menu.errors.GroceriesMenuErrorCode
import errors.ErrorModel
import app.backend.errors.BackendErrorReporter
import groceries.menu.ConfigJsonProvider
import app.settings2.CatalogMapper
import app.di.providers4.MerchantIdAllowlist
import webservice.toolkit.safeApiCall
import app.result2.fold
import lanvito.featureflag.FeatureFlagService
import app.result2.Result2

/**
 * Both ConfigJsonProvider dependencies have the same type but each is serialized into its own
 * request field, so swapping them at construction would swap the item replacement and low stock
 * payloads.
 */
internal class IxreToRemoteDataSource(
    private val api: IxreToApi,
    private val babel: FlavorConfig,
    private val catalogResponseMapper: CatalogMapper,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val lanviToFeatureFlags: FeatureFlagService,
    private val ixreToFeatureFlags: RemoteConfigService,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val loadEventRouter: BackendErrorReporter,
    private val dispatcherProvider: DispatcherProvider,
    private val itemReplacementFeatureProvider: ConfigJsonProvider,
    private val lowStockIndicationFeatureProvider: ConfigJsonProvider,
    private val isExpressMerchantUseCase: MerchantIdAllowlist,
) : IxreToDataSource {
    /**
     * For example, a GROCERIES merchant on the allowlist gets the same feature flag alias as
     * QUICK_COMMERCE. A GROCERIES merchant not on the list gets the remote config test variant
     * name.
     */
    private fun resolveCatalogType(merchantId: String, merchantFlowType: CommerceType): String {
        return when (merchantFlowType) {
            CommerceType.QUICK_COMMERCE -> lanviToFeatureFlags.getLanviToCatalogType()
            CommerceType.GROCERIES -> if (isExpressMerchantUseCase.isMerchantAllowed(merchantId)) {
                lanviToFeatureFlags.getLanviToCatalogType()
            } else {
                ixreToFeatureFlags.catalogTestVariantName
            }

            else -> DEFAULT_CATALOG_TYPE
        }
    }

    /**
     * Sends only the language and merchant id, so location and flow type have no effect here. A
     * failure is reported with the cardstack request-failed code and ends the chain.
     */
    private suspend fun getCatalogFallback(merchantId: String): Result2<PageContent, IxreToState> {
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            api.getIxreToFallback(
                channel = babel.language,
                merchantId = merchantId
            )
        }.fold(
            success = { content ->
                Result2.Success(catalogResponseMapper.map(content))
            },
            failure = {
                Result2.Failure(
                    reportCardStackError(
                        GroceriesMenuErrorCode.BBX_GROCERIES_MENU_CARDSTACK_REQUEST_FAILED,
                        merchantId,
                        it
                    )
                )
            }
        )
    }

    private fun reportCardStackError(
        errorEventType: GroceriesMenuErrorCode,
        merchantId: String,
        resultError: ErrorModel,
    ): IxreToState {
        // The same instance is both reported and returned, so the logged event and the caller's
        // failure state match.
        val error = IxreToState.NetworkError(resultError)
        loadEventRouter.sendLoadError(errorEventType, merchantId, error)
        return error
    }

    private fun reportStoredInvalidParams() {
        // A null dump means nothing was stored, and then nothing is reported.
        val invalidParams = dynamicContentInvalidParamsStorage.dump()
        invalidParams?.let { routeInvalidParams(it) }
    }

    private fun routeInvalidParams(invalidParams: String) {
        loadEventRouter.reportInvalidParameters(invalidParams)
    }

    private fun toFlowTypeJson(merchantFlowType: CommerceType): String {
        // The enum value is interpolated unescaped, so a value whose string form is QUICK_COMMERCE
        // yields {"type":"QUICK_COMMERCE"}.
        return "{\"type\":\"$merchantFlowType\"}"
    }

    override suspend fun getCatalogItemCards(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        merchantFlowType: CommerceType,
    ): Result2<PageContent, IxreToState> {
        // Request building, alias resolution and the API call all run inside the IO-dispatched
        // block. The stored invalid parameters are flushed only after a successful mapping, and
        // any failure leads to the fallback endpoint.
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            val countryCode = babel.language
            // The factory's third parameter keeps its default value
            val request = cardStackRequestFactory.create(
                latitude,
                longitude,
                merchantFlowType = toFlowTypeJson(merchantFlowType),
                itemReplacements = itemReplacementFeatureProvider.toJson(),
                lowStockIndication = lowStockIndicationFeatureProvider.toJson()
            )
            api.getIxreTo(
                merchantId = merchantId,
                latitude = latitude,
                longitude = longitude,
                channel = countryCode,
                alias = resolveCatalogType(merchantId, merchantFlowType),
                cardStackRequest = request
            )
        }.fold(
            success = { content ->
                val result = catalogResponseMapper.map(content)

                reportStoredInvalidParams()
                Result2.Success(result)
            },
            failure = {
                // Fall back to the fallback catalog when the card stack request fails
                getCatalogFallback(merchantId)
            }
        )
    }

    private companion object {
        /**
         * Alias for every commerce type other than QUICK_COMMERCE and GROCERIES.
         */
        const val DEFAULT_CATALOG_TYPE = "GROCERIES_CATALOG"
    }
}
