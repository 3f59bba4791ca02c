package app.favorite

import account.actions.AccountSnapshotLoader
import app.di.config.FavoriteErrorLogger
import app.result2.Result2
import app.userpreferences.UserPreferences
import favorite.badge.FavoriteBadgeResult
import favorite.domain.ItemByUuidAction

class FavoriteRestaurantUseCase(
    private val favoriteRepository: UserPreferences,
    private val getAccount: AccountSnapshotLoader,
    private val favoriteLogger: FavoriteErrorLogger,
) : ItemByUuidAction {

     /**
      * With no loaded account it fails with Empty before touching preferences. Repository failures
      * are logged and then passed through unchanged.
      */
     override suspend operator fun invoke(uuid: String): Result2<Unit, FavoriteBadgeResult> {
        val user = getAccount().valueOrNull
        if (user == null) {
            return FavoriteBadgeResult.Empty.asFailure()
        }

        return favoriteRepository
            .fetchNotificationsStatus(uuid)
            .ifFailure { error ->
                favoriteLogger.logSaveError(error)
            }
    }
}
