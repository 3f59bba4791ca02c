/*
 * Fetches merchant listings for the order list from the remote API and turns each response into a
 * StoreModel. The work runs inside safeApiCall on the io dispatcher, which produces the Result2
 * carrying either the mapped stores or an ErrorModel. Nullable inputs are reduced to plain values
 * before the call, and the testMerchants flag is read from the account repository on every fetch.
 */
package app.orderlist.di

import app.content.state.ContentState
import app.mapper.CartMapper
import app.merchant.cart.StoreModel
import app.result2.Result2
import br.com.miretec.order.list.data.api.OrderListApi
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import dispatchers.DispatcherProvider
import errors.ErrorModel
import util.numeric.toDoubleOrZero
import webservice.toolkit.safeApiCall

class OrderListDefaultRemoteDataSource(
    private val orderListApi: OrderListApi,
    private val accountRepository: ContentState,
    private val merchantResponseToMerchantModelMapper: CartMapper<MerchantsResponse>,
    private val dispatcherProvider: DispatcherProvider
) : OrderListRemoteDataSource {

    override suspend fun fetchMerchants(
        merchantIds: List<String>,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        channel: String?
    ): Result2<List<StoreModel>, ErrorModel> {
        return safeApiCall(dispatcherProvider.io) {
            // Ids are sent as one comma-separated string, so ["12", "34"] becomes "12,34" and an
            // empty list becomes "".
            val ids = merchantIds.joinToString(separator = ",")

            val lat = latitude.toDoubleOrZero()
            val lon = longitude.toDoubleOrZero()
            orderListApi.fetchMerchants(
                latitude = lat,
                longitude = lon,
                channel = channel.orEmpty(),
                ids = ids,
                zipCode = zipCode.orEmpty(),
                testMerchants = accountRepository.getMessage()
            ).toMerchantModels()
        }
    }

    /**
     * Keeps the response order and length, one StoreModel per response, and sizes the list up
     * front from the input size.
     */
    private fun List<MerchantsResponse>.toMerchantModels(): List<StoreModel> {
        return mapTo(ArrayList(size)) { merchantResponse ->
            merchantResponseToMerchantModelMapper.mapFrom(merchantResponse)
        }
    }
}
