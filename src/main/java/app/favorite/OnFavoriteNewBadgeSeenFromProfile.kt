/*
 * Once the account loads, turns sharing on for the account's id. A failed load or a null id does
 * nothing, and the caller gets no result either way.
 */
package app.favorite

import app.result2.ifSuccess
import account.actions.AccountSnapshotLoader
import app.userpreferences.UserPreferences
import favorite.domain.SuspendUnitAction

class OnFavoriteNewBadgeSeenFromProfile(
    private val favoriteRepository: UserPreferences,
    private val getUserAccountUseCase: AccountSnapshotLoader,
): SuspendUnitAction {

    override suspend operator fun invoke() {
        getUserAccountUseCase().ifSuccess { userProfile ->
            userProfile.id?.let { userUuid ->
                favoriteRepository.setSharingEnabled(true, userUuid)
            }
        }
    }
}
