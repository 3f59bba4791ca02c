/*
 * Suspending merchant lookups by id with optional coordinates, each returning a Result2. The
 * flow-type lookup returns catalog-specific model and state types instead of MerchantModel and
 * NetworkResult.
 */
package app.merchant.lookup

import checkout.model.NetworkResult
import app.groceries.catalog.IxreToModel
import app.groceries.catalog.IxreToState
import merchant.model.MerchantModel
import app.order.commerce.CommerceType
import app.result2.Result2

interface MerchantRepository {
    suspend fun fetchMerchantInfo(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ) : Result2<MerchantModel, NetworkResult>

    suspend fun fetchMerchantByFlowType(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        merchantFlowType: CommerceType,
    ) : Result2<IxreToModel, IxreToState>
}
