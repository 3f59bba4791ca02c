/*
 * Implements UserPreferences by sending the two suspend calls to the remote data source and each
 * boolean get/set pair to the local store. After either remote call returns, its uuid is emitted
 * on a shared flow, and observeSelectedUuid hands that flow to observers. Local calls pass a null
 * user uuid on as an empty string.
 */
package app.di.review

import app.favorite.di.FavoriteDataSource
import app.feature.provider.FavoriteRestaurantStore
import app.result2.Result2
import app.userpreferences.UserPreferences
import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FavoriteDefaultRepository(
    private val favoriteLocalDataSource: FavoriteRestaurantStore,
    private val favoriteRemoteDataSource: FavoriteDataSource,
) : UserPreferences {
    /**
     * With no replay or buffer, emit returns at once when nobody collects and otherwise suspends
     * until every collector takes the uuid; a late subscriber sees none of the earlier ones.
     */
    private val favoriteUpdates = MutableSharedFlow<String>()
    /**
     * Same object as favoriteUpdates, handed out only under the read-only SharedFlow type.
     */
    private val favoriteUpdatesFlow = favoriteUpdates

    override suspend fun fetchSharingStatus(uuid: String): Result2<Unit, FavoriteBadgeState> {
        // The emit runs once the remote call returns a Result2, whether it holds success or
        // failure; if the call throws, nothing is emitted.
        return favoriteRemoteDataSource.removeFavoriteRestaurant(uuid).also {
            favoriteUpdates.emit(uuid)
        }
    }

    override suspend fun fetchNotificationsStatus(uuid: String): Result2<Unit, FavoriteBadgeResult> {
        return favoriteRemoteDataSource.saveFavoriteRestaurant(uuid).also {
            favoriteUpdates.emit(uuid)
        }
    }
    override fun setSharingEnabled(enabled: Boolean, userUuid: String?) {
        // orEmpty turns a null userUuid into an empty string, so the store never receives null.
        favoriteLocalDataSource.setFavoriteRestaurant(enabled, userUuid.orEmpty())
    }

    override fun isSharingEnabled(userUuid: String?): Boolean {
        return favoriteLocalDataSource.isFavoriteRestaurant(userUuid.orEmpty())
    }

    override fun setNotificationsEnabled(enabled: Boolean, userUuid: String?) {
        return favoriteLocalDataSource.setFavoriteRestaurantPending(enabled,userUuid.orEmpty())
    }

    override fun isNotificationsEnabled(userUuid: String?): Boolean{
        return favoriteLocalDataSource.isFavoriteRestaurantPending(userUuid.orEmpty())
    }

    override fun setDeliveryEnabled(enabled: Boolean, userUuid: String?) {
        favoriteLocalDataSource.setFavoriteRestaurantSynced(enabled,userUuid.orEmpty())
    }

    override fun isDeliveryEnabled(userUuid: String?): Boolean {
        return favoriteLocalDataSource.isFavoriteRestaurantSynced(userUuid.orEmpty())
    }

    /**
     * The prompt flag is read from the store's hidden flag for this user.
     */
    override fun isPromptShown(userUuid: String?): Boolean {
        return favoriteLocalDataSource.isFavoriteRestaurantHidden(userUuid.orEmpty())
    }

    override fun setPromptShown(enabled: Boolean, userUuid: String?) {
        favoriteLocalDataSource.setFavoriteRestaurantHidden(enabled, userUuid.orEmpty())
    }

    override fun observeSelectedUuid(): SharedFlow<String> {
        return favoriteUpdatesFlow
    }
}
