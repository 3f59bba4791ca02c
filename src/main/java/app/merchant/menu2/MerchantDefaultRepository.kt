/*
 * Resolves a merchant's store model, either from a local cache or from a remote source, and
 * separately fetches a merchant's previous order items as merchant details. The local cache is
 * tried only when the caller asks for it, and any local miss falls through to the remote fetch. A
 * remote success is mapped to a store, and its delivery methods are converted, filtered and saved
 * locally before the store is returned. A remote failure is reported as a warning and returned as
 * a network error.
 */
package app.merchant.menu2

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import merchant.cache.MerchantLocalSource
import app.catalog.mapper.DeliveryMethodResponseMapper
import app.catalog.mapper.DeliveryMethodScheduleFilter
import app.catalog.mapper.MerchantPreviousItemsMapper
import errors.ErrorModel
import app.mapper.MerchantMapper
import app.merchant.cart.MerchantDetails2
import app.merchant.cart.StoreModel
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.menu.mapper.MerchantRepository
import app.result2.Result2

internal class MerchantDefaultRepository(
    private val localSource: MerchantLocalSource,
    private val remoteSource: MerchantRepository,
    private val backendEventsUseCases: ErrorReporter,
    private val responseMapper: MerchantMapper,
    private val deliveryMethodEntityMapper: DeliveryMethodResponseMapper,
    private val deliveryMethodsSorter: DeliveryMethodScheduleFilter,
    private val merchantPreviousItemsOrderMapper: MerchantPreviousItemsMapper
) : MerchantInfoRepository {

    override suspend fun getMerchantByLocation(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String,
        shouldUseLocalSource: Boolean
    ): Result2<StoreModel, ErrorModel> {
        // A local failure is never returned to the caller; it only triggers the remote fetch, so
        // callers see either a cached store or the remote outcome.
        if (shouldUseLocalSource) {
            val localResult = getMerchantFromLocalSource(merchantId)
            if (localResult is Result2.Success) {
                return localResult
            }
        }
        // The non-null zip code is passed into a nullable parameter, so the remote fetch always
        // receives a zip code even when latitude and longitude are null.
        return getMerchantFromRemoteSource(merchantId, latitude, longitude, zipCode)
    }

    private suspend fun getMerchantFromLocalSource(merchantId: String): Result2<StoreModel, ErrorModel> {
        // A null from the cache becomes a default error, which getMerchantByLocation then discards
        // in favour of the remote fetch.
        return localSource.getMerchant(merchantId)?.let {
            Result2.Success(it)
        } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
    }

    /**
     * Every result other than success is handled the same way, so the remote error detail is
     * dropped and replaced by one network error.
     */
    private suspend fun getMerchantFromRemoteSource(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<StoreModel, ErrorModel> =
        when (val remoteResult = remoteSource.fetchMerchant(merchantId, latitude, longitude, zipCode)) {
            is Result2.Success -> handleRemoteMerchantResponse(remoteResult.value)
            else -> createErrorResult()
        }

    /**
     * Each remote failure sends one warning report with a fixed backend error code before the
     * network error is returned.
     */
    private fun createErrorResult(): Result2<StoreModel, ErrorModel> {
        backendEventsUseCases.appErrorReport(
            id = BackendErrorCode.BBX_RV3,
            severity = ErrorSeverity.WARNING
        )
        return Result2.Failure(ErrorModel.NetworkError())
    }

    private suspend fun handleRemoteMerchantResponse(
        response: MerchantsResponse
    ): Result2<StoreModel, ErrorModel> = response.let {
        val store = responseMapper.mapFrom(it)
        val deliveryMethods = mapDeliveryMethods(it)
        // Each successful remote fetch saves delivery methods for the mapped store before
        // returning; an empty list is saved when there are none.
        localSource.saveDeliveryMethods(store, deliveryMethods.orEmpty())
        Result2.Success(store)
    }

    /**
     * Each delivery method in the response becomes an entity tagged with the response's merchant
     * id, and the whole list is then filtered. The result is null only when the response has no
     * delivery methods list.
     */
    private fun mapDeliveryMethods(response: MerchantsResponse): List<DeliveryMethodEntity>? =
        response.deliveryMethods?.map {
            deliveryMethodEntityMapper.toEntity(
                it,
                merchantId = response.id
            )
        }?.let {
            deliveryMethodsSorter.filterDeliveryMethods(it)
        }

    /**
     * Unlike the merchant fetch, a failure here is not reported; any non-success result becomes a
     * network error.
     */
    override suspend fun getMerchantDetails(merchantId: String): Result2<MerchantDetails2, ErrorModel> {
        val result = remoteSource.getMerchantPreviousOrderItems(merchantId)
        return if (result is Result2.Success) {
            Result2.Success(merchantPreviousItemsOrderMapper.mapFrom(result.value))
        } else {
            Result2.Failure(ErrorModel.NetworkError())
        }
    }
}
