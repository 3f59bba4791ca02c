/*
 * Passes the preferences' selected-uuid stream straight through as the favorite id source, with no
 * filtering or mapping.
 */
package app.favorite

import app.userpreferences.UserPreferences
import kotlinx.coroutines.flow.Flow

class FavoriteIdsSourceImpl(
    private val favoriteRepository: UserPreferences,
): FavoriteIdsSource {

    override operator fun invoke(): Flow<String?> {
        return favoriteRepository.observeSelectedUuid()
    }
}
