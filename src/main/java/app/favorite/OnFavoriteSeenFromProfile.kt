/*
 * Once the account loads, turns delivery on for the account's id, but only when notifications are
 * already enabled for that id.
 */
package app.favorite

import app.result2.ifSuccess
import account.actions.AccountSnapshotLoader
import app.userpreferences.UserPreferences
import favorite.domain.SuspendUnitCallback

class OnFavoriteSeenFromProfile(
    private val favoriteRepository: UserPreferences,
    private val getUserAccountUseCase: AccountSnapshotLoader,
): SuspendUnitCallback {

    override suspend operator fun invoke() {
        getUserAccountUseCase().ifSuccess { userProfile ->
            userProfile.id?.let { userUuid ->
                if (favoriteRepository.isNotificationsEnabled(userUuid)) {
                    favoriteRepository.setDeliveryEnabled(true, userUuid)
                }
            }
        }
    }
}
