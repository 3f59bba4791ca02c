/*
 * Implements FavoriteDataSource on top of FavoriteApi. Each call is wrapped in safeApiCall, which
 * yields a Result2, and any failure is mapped to the error type that the interface declares for
 * that operation. An HTTP code that means the wanted end state already holds is turned into
 * success, so repeating a remove or a save still reports success.
 */
package app.favorite.di

import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import br.com.miretec.favorite.internal.data.remote.FavoriteApi
import java.net.HttpURLConnection
import app.result2.Result2
import webservice.toolkit.safeApiCall

class FavoriteServiceDataSource(
    private val favoriteApi: FavoriteApi
) : FavoriteDataSource {

    /**
     * A 404 from the API becomes Success(Unit). Any other failure code is wrapped in
     * FavoriteBadgeState.GenericError together with the original failure value.
     */
    override suspend fun removeFavoriteRestaurant(merchantId: String): Result2<Unit, FavoriteBadgeState> =
        when (val result = safeApiCall {
            favoriteApi.removeFavoriteMerchant(merchantId = merchantId)
        }) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure ->
                when (result.value.httpCode) {
                    // A favorite that no longer exists counts as removed
                    HttpURLConnection.HTTP_NOT_FOUND -> Result2.Success(Unit)
                    else -> Result2.Failure(FavoriteBadgeState.GenericError(result.value))
                }
        }

    /**
     * Works like remove, but 409 is the code treated as success. Other failures become
     * FavoriteBadgeResult.GenericError rather than the FavoriteBadgeState type.
     */
    override suspend fun saveFavoriteRestaurant(merchantId: String): Result2<Unit, FavoriteBadgeResult> =
        when (val result = safeApiCall {
            favoriteApi.saveFavoriteMerchant(merchantId = merchantId)
        }) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure ->
                when (result.value.httpCode) {
                    // A favorite that already exists counts as saved
                    HttpURLConnection.HTTP_CONFLICT -> Result2.Success(Unit)
                    else -> Result2.Failure(FavoriteBadgeResult.GenericError(result.value))
                }
        }
}
