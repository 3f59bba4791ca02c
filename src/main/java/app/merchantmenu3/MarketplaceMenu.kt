/*
 * Fetches a restaurant's marketplace menu through the menu API on the IO dispatcher. On success it
 * narrows the menu's categories with the category filter before wrapping the result. Failures pass
 * through unchanged as the error value.
 */
package app.merchantmenu3

import app.menu.mapper.MenuCategoryFilter
import app.menu.mapper.RestaurantMenuRepository
import br.com.miretec.merchant.menu.legacy.api.MerchantMenuMarketplaceApi
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import app.result2.Result2
import dispatchers.DispatcherProvider
import errors.ErrorModel
import webservice.toolkit.safeApiCall
import java.util.Calendar

class MarketplaceMenu(
    private val merchantMenuApi: MerchantMenuMarketplaceApi,
    private val dispatcherProvider: DispatcherProvider,
    private val menuCategoryResponseFilterService: MenuCategoryFilter) : RestaurantMenuRepository {

    override suspend fun fetchRestaurantMenu(
        restaurantUuid: String,
        isChain: Boolean?,
        deliveryLat: Double?,
        deliveryLng: Double?,
        usesTImestamp: Boolean,
        menuTimestamp: Calendar
    ): Result2<RestaurantMenuResponse, ErrorModel> {

        // safeApiCall yields a Result2, which the when below splits into success and failure.
        // schedulingTime is sent as epoch millis only when usesTImestamp is true; otherwise it is
        // null.
        return when (val menuResponse = safeApiCall(dispatcherProvider.ioDispatcher) {
            merchantMenuApi.getMerchantMenu(
                uuid = restaurantUuid,
                hasBestSellers = isChain,
                latitude = deliveryLat,
                longitude = deliveryLng,
                schedulingTime = if (usesTImestamp) menuTimestamp.timeInMillis else null
            )
        }) {
            is Result2.Success -> {
                // menuTimestamp reaches the category filter whatever usesTImestamp is, so
                // filtering uses it even when the request carried no scheduling time. The
                // response's second argument is left null.
                Result2.Success(
                    RestaurantMenuResponse(
                        menu = menuCategoryResponseFilterService.filterCategories(
                            menuTimestamp,
                            menuResponse.value
                        ),
                        null
                    )
                )
            }
            is Result2.Failure -> {
                Result2.Failure(menuResponse.value)
            }
        }
    }
}
