/*
 * Contract that turns a restaurant uuid and slug into a URI or an Exception.
 */
package app.injection.delivery

import app.result2.Result2
import java.net.URI

interface RestaurantUrlProvider {
    operator fun invoke(restaurantUuid: String, restaurantSlug: String): Result2<URI, Exception>
}
