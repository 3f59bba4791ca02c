/*
 * Declares suspending remove and save operations for a favorite restaurant. Each returns Unit on
 * success or a typed badge error on failure.
 */
package app.favorite.di

import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import app.result2.Result2

interface FavoriteDataSource {

    suspend fun removeFavoriteRestaurant(merchantId: String): Result2<Unit, FavoriteBadgeState>

    suspend fun saveFavoriteRestaurant(merchantId: String): Result2<Unit, FavoriteBadgeResult>
}
