/*
 * Makes the repository call for a uuid only after an account has loaded. An unsuccessful or null
 * account result fails with FavoriteBadgeState.Empty, and the repository is never called in that
 * case.
 */
package app.favorite

import account.actions.AccountSnapshotLoader
import app.di.config.FavoriteErrorLogger
import app.result2.Result2
import app.userpreferences.UserPreferences
import favorite.badge.FavoriteBadgeState
import favorite.domain.UuidLookupAction

class UnfavoriteRestaurant(
    private val favoriteRepository: UserPreferences,
    private val getAccount: AccountSnapshotLoader,
    private val favoriteLogger: FavoriteErrorLogger
) : UuidLookupAction {
    override suspend fun invoke(uuid: String): Result2<Unit, FavoriteBadgeState> {
        val accountResult = getAccount()
        
        // Any non-success account result ends here, which lets the next line read value.
        if (accountResult !is Result2.Success) {
            return Result2.Failure(FavoriteBadgeState.Empty)
        }
        
        // A loaded account is required before the favorite is removed
        accountResult.value ?: return Result2.Failure(FavoriteBadgeState.Empty)
        
        
        // Both branches return the repository result as is; a failure is first passed to the error
        // logger.
        return when (val result = favoriteRepository.fetchSharingStatus(uuid)) {
            is Result2.Success -> {
                result
            }
            is Result2.Failure -> {
                favoriteLogger.logDeleteError(result.value)
                result
            }
        }
    }
}
