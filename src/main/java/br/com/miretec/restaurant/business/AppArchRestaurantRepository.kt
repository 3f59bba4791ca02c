/*
 * Decides whether a merchant delivers to an address by fetching it from the marketplace service.
 * The flavor's brand name is sent as the channel and retrying is turned off. A failed fetch or a
 * merchant with no delivery time counts as not deliverable.
 */
package br.com.miretec.restaurant.business

import config.flavor.FlavorConfig
import app.restaurant.mapper.MerchantLookup
import app.result2.Result2

class AppArchRestaurantRepository(
    private val restaurantService: RestaurantService,
    private val babel: FlavorConfig
) : MerchantLookup {

    override suspend fun isDeliverableTo(
        merchantUuid: String,
        addressLat: Double,
        addressLon: Double,
        addressZipCode: Long?
    ): Boolean {

        // A zip code of 1234 is sent as "1234", and a null zip code stays null.
        val addressZipCodeStr = addressZipCode?.toString()
        val channel = babel.brandName
        val result = restaurantService.fetchRestaurantByUuidMarketPlaceSuspend(
            uuid = merchantUuid,
            latitude = addressLat,
            longitude = addressLon,
            zipCode = addressZipCodeStr,
            channel = channel,
            retryOnError = false
        )

        val merchant = when(result) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }

        // A successful fetch whose deliveryTime is null also yields false.
        return merchant?.deliveryTime != null
    }
}
