/*
 * Loads one merchant's catalog as a single-emission flow. It first fetches the session address,
 * then asks the merchant repository for the merchant by id and flow type at that address's
 * latitude and longitude. A repository success or failure is re-wrapped with the same value, while
 * a failed session lookup becomes a NetworkError failure.
 */
package app.di.usecase

import app.feed.factory.FetchSession
import app.groceries.catalog.IxreToModel
import app.groceries.catalog.IxreToState
import app.merchant.lookup.MerchantRepository
import app.order.commerce.CommerceType
import app.result2.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetIxreTo(
    private val getSessionAddress: FetchSession,
    private val ixreToRepository: MerchantRepository
) : IxreToUseCase {
    override suspend fun invoke(
        merchantId: String,
        merchantFlowType: CommerceType
    ): Flow<Result2<IxreToModel, IxreToState>> = flow {
        val sessionResult = getSessionAddress()
        // If the session result is neither Success nor Failure, the flow completes without
        // emitting.
        if (sessionResult is Result2.Success) {
            val address = sessionResult.value
            val result = ixreToRepository.fetchMerchantByFlowType(
                merchantId,
                address.latitude,
                address.longitude,
                merchantFlowType
            )

            if (result is Result2.Success)
                emit(Result2.Success(result.value))

            if (result is Result2.Failure)
                emit(Result2.Failure(result.value))
        }

        if (sessionResult is Result2.Failure)
            emit(Result2.Failure(IxreToState.NetworkError(sessionResult.value)))

    }
}
