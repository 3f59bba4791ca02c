/*
 * Returns true only when the current session has a non-blank uuid and notifications are not
 * enabled for that uuid.
 */
package app.favorite

import address3.SessionRepository2
import app.userpreferences.UserPreferences
import favorite.domain.BooleanAction

class FavoriteAvailabilityChecker(
    private val favoriteRepository: UserPreferences,
    private val sessionRepository: SessionRepository2,
): BooleanAction {

    override operator fun invoke(): Boolean {
        // A blank uuid counts as no session, so the check ends with false and never asks
        // preferences.
        val currentFoodUuid = sessionRepository.getSession().uuid.takeIf { it.isNotBlank() } ?: return false

        return !favoriteRepository.isNotificationsEnabled(currentFoodUuid)
    }
}
