/*
 * Callable contract that streams a possibly null id string.
 */
package app.favorite

import kotlinx.coroutines.flow.Flow

interface FavoriteIdsSource {
    operator fun invoke(): Flow<String?>
}
