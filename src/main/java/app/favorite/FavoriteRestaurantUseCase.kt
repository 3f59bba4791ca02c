/*
 * Fetches the notification status for the given uuid, but only once an account snapshot loads.
 * Without an account it fails with the Empty badge result. Fetch failures are handed to the error
 * logger before the fetch result is returned.
 */
package app.favorite

import account.actions.AccountSnapshotLoader
import app.di.config.FavoriteErrorLogger
import app.result2.Result2
import app.result2.whenFailure
import app.userpreferences.UserPreferences
import favorite.badge.FavoriteBadgeResult
import favorite.domain.ItemByUuidAction

class FavoriteRestaurantUseCase(
    private val favoriteRepository: UserPreferences,
    private val getAccount: AccountSnapshotLoader,
    private val favoriteLogger: FavoriteErrorLogger,
) : ItemByUuidAction {

     override suspend operator fun invoke(uuid: String): Result2<Unit, FavoriteBadgeResult> {
        // getOrNull folds any account load failure into null, so load errors and absent accounts
        // both end in the Empty failure.
        val user = getAccount().getOrNull()
        if (user == null) {
            return Result2.Failure(FavoriteBadgeResult.Empty)
        }

        return favoriteRepository
            .fetchNotificationsStatus(uuid)
            .whenFailure { error ->
                favoriteLogger.logSaveError(error)
            }
    }
}
