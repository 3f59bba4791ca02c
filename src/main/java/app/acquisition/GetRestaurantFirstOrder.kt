/*
 * Decides whether the user counts as a first-order customer and records the reason as a
 * FetchState. When the adtech user profile flag is on, both values come straight from the user
 * data provider. Otherwise the order attributes source is read and its total is compared with the
 * configured new-user maximum; at one configured total, a second read with forceExpireCache can
 * change the answer. A 404 failure is treated as a first order with an empty state, and any other
 * failure becomes not-first-order tagged with its HTTP code.
 */
package app.acquisition

import app.analytics.events11.FetchState
import app.result2.Result2
import app.userdata.error.UserOrderAttributesException
import app.userdata3.UserOrderAttributesSource
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirstOrderValue
import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel
import error.logging.ErrorLogDispatcher
import promotions.config.PromotionsConfig
import app.userdata.attributes.UserDataAttributesInfoProvider

class GetRestaurantFirstOrder(
    private val orderAttributesRepository: UserOrderAttributesSource,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesInfoProvider: UserDataAttributesInfoProvider
): FirstOrderUseCase {

    override suspend operator fun invoke(): AuditableFirstOrder {
        return if (acquisitionRemoteConfigService.isAdtechUserProfileEnabled().not()) {
            getAuditableFirstOrderFromRepository()
        } else {
            createFirstOrder(
                isFirstOrder = userDataAttributesInfoProvider.isFirstOrder(),
                totalOrders = userDataAttributesInfoProvider.totalOrders()
            )
        }
    }

    private suspend fun getAuditableFirstOrderFromRepository(): AuditableFirstOrder {
        return when (val result = orderAttributesRepository.getUserOrderAttributes()) {
            is Result2.Failure -> mapNetworkError(result.value)
            is Result2.Success -> {
                val firstOrderConfig = acquisitionRemoteConfigService.getFirstOrderPromotion()
                val cachedOrderAttributes = result.value
                when {
                    // Example: with maxOrdersNewUser 1, totals 0 and 1 are first orders. With
                    // totalOrdersToRetry 3 and retry enabled, a total of 3 triggers a second
                    // fetch, and any other higher total is not a first order.
                    cachedOrderAttributes.totalOrders <= firstOrderConfig.maxOrdersNewUser ->
                        createFirstOrder(
                            isFirstOrder = true,
                            totalOrders = cachedOrderAttributes.totalOrders
                        )
                    // This branch is checked only after the maximum test fails, so the retry can
                    // fire only when totalOrdersToRetry is above maxOrdersNewUser; otherwise the
                    // first branch has already matched.
                    isRetryEligible(cachedOrderAttributes, firstOrderConfig) ->
                        fetchNoCacheUserOrderAttributes(firstOrderConfig)
                    else -> createFirstOrder(
                        isFirstOrder = false,
                        totalOrders = cachedOrderAttributes.totalOrders
                    )
                }
            }
        }
    }

    /**
     * @param cachedOrderAttributes Last value returned by the repository.
     * @return 'true' if the repository must be called again, returning user's last attributes
     *           from the cloud.
     */
    private fun isRetryEligible(
        cachedOrderAttributes: UserOrderAttributesModel,
        firstOrderConfig: PromotionsFirstOrderValue
    ): Boolean =
        cachedOrderAttributes.totalOrders == firstOrderConfig.totalOrdersToRetry.toInt()
            && firstOrderConfig.isRetryEnabled

    /**
     * In case the cached value from repository is not fresh, we need to query the cloud
     * for user's most recent attributes, not reading previous value stored by the repository's
     * inner cache.
     */
    private suspend fun fetchNoCacheUserOrderAttributes(
        firstOrderConfig: PromotionsFirstOrderValue
    ): AuditableFirstOrder {
        var auditableFirstOrder = AuditableFirstOrder()
        // The second read passes forceExpireCache = true. Its total is compared with
        // totalOrdersToRetry rather than maxOrdersNewUser, so a fresh total still equal to the
        // retry value counts as a first order.
        when (val result = orderAttributesRepository.getUserOrderAttributes(forceExpireCache = true)) {
            is Result2.Failure -> {
                val exception = result.value
                auditableFirstOrder = mapNetworkError(exception)
            }
            is Result2.Success -> {
                val cloudValue = result.value
                auditableFirstOrder =
                    AuditableFirstOrder(isFirstOrder = cloudValue.totalOrders <= firstOrderConfig.totalOrdersToRetry,
                        frequencyAuditableReason = FetchState.TotalOrders(cloudValue.totalOrders))
            }
        }
        return auditableFirstOrder
    }

    private fun mapNetworkError(exception: UserOrderAttributesException): AuditableFirstOrder {
        logFetchError(exception)
        // A 404 gives isFirstOrder true with FetchState.Empty. Every other HTTP code gives false
        // with ErrorOnFetch carrying that code.
        return if (exception.exception.code.httpCode != 404)
            AuditableFirstOrder(isFirstOrder = false,
                frequencyAuditableReason = FetchState.ErrorOnFetch(exception.exception.code.httpCode))
        else
            AuditableFirstOrder(isFirstOrder = true, frequencyAuditableReason = FetchState.Empty)
    }

    private fun createFirstOrder(
        isFirstOrder: Boolean,
        totalOrders: Int
    ): AuditableFirstOrder {
        return AuditableFirstOrder(
            isFirstOrder = isFirstOrder,
            frequencyAuditableReason = FetchState.TotalOrders(totalOrders)
        )
    }

    private fun logFetchError(exception: UserOrderAttributesException) {
        // Only non-404 codes are logged, matching mapNetworkError, which treats 404 as an empty
        // result rather than an error.
        if (exception.exception.code.httpCode != 404) {
            val networkException = exception.exception
            ErrorLogDispatcher.instance.dispatch(
                logName = "UserOrderAttributesFetch",
                logMessage = "Error fetch user-order-attributes. " +
                    "Code: ${networkException.code.httpCode} - " +
                    "${networkException.causeName}, " +
                    "message: ${networkException.causeMessage}"
            )
        }
    }
}
