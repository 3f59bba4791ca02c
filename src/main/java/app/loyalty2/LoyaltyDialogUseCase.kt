/*
 * Maps a merchant id to a result holding an optional merchant id or an error.
 */
package app.loyalty2

import app.result2.Result2
import errors.ErrorModel

interface LoyaltyDialogUseCase {

    suspend operator fun invoke(merchantId: String): Result2<String?, ErrorModel>
}
