/*
 * Suspending contract for loading merchant data: a chain's marketplace by optional coordinates, a
 * single merchant by id with an optional location or zip code, and the items from earlier orders
 * at a merchant. Each call returns a Result2 that holds either the response or an ErrorModel.
 */
package app.menu.mapper

import app.result2.Result2
import br.com.miretec.webservice.response.merchantmenu.MerchantPreviousItemsOrderResponse
import br.com.miretec.webservice.response.restaurant.ChainMarketPlaceResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import errors.ErrorModel

interface MerchantRepository {

    suspend fun fetchChainMarketPlace(
        latitude: Double?,
        longitude: Double?,
        chain: String?
    ): Result2<ChainMarketPlaceResponse, out ErrorModel>

    suspend fun fetchMerchant(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantsResponse, out ErrorModel>

    suspend fun getMerchantPreviousOrderItems(
        merchantId: String
    ): Result2<out List<MerchantPreviousItemsOrderResponse>, out ErrorModel>
}
