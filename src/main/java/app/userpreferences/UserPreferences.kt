/*
 * Declares per-user boolean settings for prompt shown, sharing, notifications and delivery, each
 * read and written with a nullable user id. It also offers a flow of the selected id and two
 * suspending status fetches that return Result2.
 */
package app.userpreferences

import app.result2.Result2
import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import kotlinx.coroutines.flow.Flow

interface UserPreferences {

    fun isPromptShown(userUuid: String?): Boolean

    fun setPromptShown(value: Boolean, uuid: String?)

    fun setSharingEnabled(value: Boolean, uuid: String?)

    fun isSharingEnabled(userUuid: String?): Boolean

    fun setNotificationsEnabled(value: Boolean, uuid: String?)

    fun isNotificationsEnabled(userUuid: String?): Boolean

    fun setDeliveryEnabled(value: Boolean, uuid: String?)

    fun isDeliveryEnabled(userUuid: String?): Boolean

    fun observeSelectedUuid(): Flow<String?>

    suspend fun fetchSharingStatus(uuid: String): Result2<Unit, FavoriteBadgeState>

    suspend fun fetchNotificationsStatus(uuid: String): Result2<Unit, FavoriteBadgeResult>
}
