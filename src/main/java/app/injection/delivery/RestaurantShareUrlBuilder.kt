/*
 * Builds a merchant share link on the brand's website host taken from FlavorConfig.
 */
package app.injection.delivery

import config.flavor.FlavorConfig
import app.result2.Result2 as Result
import java.net.URI

class RestaurantShareUrlBuilder(
    private val babel: FlavorConfig
) : RestaurantUrlProvider {

    override operator fun invoke(restaurantUuid: String, restaurantSlug: String): Result<URI, Exception> {
        val restaurantPath = restaurantSlug?.let { slug ->
            "/delivery/$slug/$restaurantUuid"
        } ?: return Result.Failure(IllegalArgumentException("Slug is invalid"))

        return Result.Success(
            URI.create("https://${babel.websiteUrl}$restaurantPath?UTM_Medium=share")
        )
    }

    companion object
}
