/*
 * Declares a single call that fetches one menu item of a restaurant by item code, returning the
 * Moshi-parsed menu response wrapped in an HttpResult.
 */
package app.restaurant.menu

import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import br.com.miretec.webservice.response.result.http.HttpResult

interface RestaurantItemMenuApi {

    fun getRestaurantItemMenu(
        restaurantUuid: String,
        itemMenuCode: String
    ): HttpResult<MoshiResponse<RestaurantMenuResponse>>
}
