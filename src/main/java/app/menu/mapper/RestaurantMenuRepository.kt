/*
 * Suspending contract that loads a restaurant menu by uuid for a location and target date, with
 * scheduling and best-sellers flags, returning the menu or an ErrorModel.
 */
package app.menu.mapper

import app.result2.Result2
import br.com.miretec.webservice.response.menu.RestaurantMenuResponse
import errors.ErrorModel
import java.util.Calendar

interface RestaurantMenuRepository {

    suspend fun fetchRestaurantMenu(
        uuid: String,
        hasBestSellers: Boolean?,
        latitude: Double?,
        longitude: Double?,
        isScheduling: Boolean,
        targetDate: Calendar
    ): Result2<RestaurantMenuResponse, out ErrorModel>
}
