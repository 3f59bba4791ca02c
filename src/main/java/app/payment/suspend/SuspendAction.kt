package app.payment.suspend

import app.favorite.ErrorDetails
import app.favorite.FavoriteDetails
import app.result2.Result2

/**
 * Call from a coroutine; the error side may be any ErrorDetails subtype.
 */
interface SuspendAction {
    suspend operator fun invoke(): Result2<FavoriteDetails, out ErrorDetails>
}
