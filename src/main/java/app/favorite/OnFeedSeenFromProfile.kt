/*
 * Once the account loads, turns notifications on for the account's id, ignoring load failures and
 * null ids. OnFavoriteSeenFromProfile requires this flag before it turns delivery on.
 */
package app.favorite

import app.result2.ifSuccess
import account.actions.AccountSnapshotLoader
import app.userpreferences.UserPreferences
import favorite.domain.SuspendUnitTrigger

class OnFeedSeenFromProfile(
    private val favoriteRepository: UserPreferences,
    private val getUserAccountUseCase: AccountSnapshotLoader,
): SuspendUnitTrigger {

    override suspend operator fun invoke() {
        getUserAccountUseCase().ifSuccess { userProfile ->
            userProfile.id?.let { userUuid ->
                favoriteRepository.setNotificationsEnabled(true, userUuid)
            }
        }
    }
}
