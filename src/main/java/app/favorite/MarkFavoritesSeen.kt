/*
 * Records the prompt as shown for the current session's uuid. A blank uuid is skipped without
 * error, so nothing is written when there is no session.
 */
package app.favorite

import address3.SessionRepository2
import app.userpreferences.UserPreferences
import favorite.domain.UnitAction

class MarkFavoritesSeen(
    private val favoriteRepository: UserPreferences,
    private val sessionRepository: SessionRepository2,
): UnitAction {
    
    override operator fun invoke() {
        sessionRepository.getSession().uuid.takeIf { it.isNotBlank() }?.let { userUuid ->
            favoriteRepository.setPromptShown(true, userUuid)
        }
    }
}
