/*
 * Implements the merchant repository by running each MerchantApi request inside safeApiCall on the
 * IO dispatcher, so each method returns a Result2. The brand name from the flavor config goes with
 * the chain and merchant lookups, while the previous-items call sends only the uuid.
 */
package app.merchantmenu3

import app.menu.mapper.MerchantRepository
import br.com.miretec.merchant.menu.legacy.api.MerchantApi
import br.com.miretec.webservice.response.merchantmenu.MerchantPreviousItemsOrderResponse
import br.com.miretec.webservice.response.restaurant.ChainMarketPlaceResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import app.result2.Result2
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import errors.ErrorModel
import webservice.toolkit.safeApiCall

class MerchantMenuApi2(
    private val merchantApi: MerchantApi,
    private val dispatcherProvider: DispatcherProvider,
    private val babel: FlavorConfig
) :
    MerchantRepository {
    override suspend fun fetchChainMarketPlace(
        lat: Double?,
        lng: Double?,
        uuid: String?
    ): Result2<ChainMarketPlaceResponse, ErrorModel> {
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            // orEmpty turns a null uuid into an empty string, so the request is still made, with
            // an empty identifier.
            merchantApi.getMerchantByChain(uuid.orEmpty(), lat, lng, babel.brandName)
        }
    }

    override suspend fun fetchMerchant(
        chainUuid: String,
        lat: Double?,
        lng: Double?,
        brandUuid: String?
    ): Result2<MerchantsResponse, ErrorModel.NetworkError> {
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            // The arguments are positional, so their order must match restaurantByUuid's
            // parameters. brandUuid may be null.
            merchantApi.restaurantByUuid(
                chainUuid,
                lat,
                lng,
                babel.brandName,
                brandUuid
            )
        }
    }

    override suspend fun getMerchantPreviousOrderItems(uuid: String): Result2<List<MerchantPreviousItemsOrderResponse>, ErrorModel.NetworkError> {
        return safeApiCall(dispatcherProvider.ioDispatcher) {
            merchantApi.getMerchantPreviousOrderItems(uuid)
        }
    }
}
