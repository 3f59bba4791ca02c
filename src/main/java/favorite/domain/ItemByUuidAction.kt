/*
 * Declares a suspending fun interface on a UUID string that returns Unit or a FavoriteBadgeResult.
 */
package favorite.domain

import app.result2.Result2
import favorite.badge.FavoriteBadgeResult

fun interface ItemByUuidAction {

    suspend operator fun invoke(uuid: String): Result2<Unit, FavoriteBadgeResult>

}
