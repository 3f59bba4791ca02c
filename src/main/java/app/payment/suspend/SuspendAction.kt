/*
 * Models a suspending, argument-free action called as action(), returning a Result2 over
 * FavoriteDetails and any ErrorDetails subtype.
 */
package app.payment.suspend

import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails
import app.result2.Result2

interface SuspendAction {
    suspend operator fun invoke(): Result2<FavoriteDetails, out ErrorDetails>
}
