/*
 * Declares a suspending fun interface on a UUID string that returns Unit or a FavoriteBadgeState.
 */
package favorite.domain

import app.result2.Result2
import favorite.badge.FavoriteBadgeState

fun interface UuidLookupAction {

    suspend operator fun invoke(uuid: String): Result2<Unit, FavoriteBadgeState>

}
