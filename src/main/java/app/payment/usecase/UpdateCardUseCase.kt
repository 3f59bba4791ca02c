/*
 * Declares how to update a stored card, returning Unit or an error.
 */
package app.payment.usecase

import app.payment.model.PaymentMethod3.CardModel
import app.result2.Result2 as Result
import errors.ErrorModel

interface UpdateCardUseCase {
    suspend operator fun invoke(model: CardModel): Result<Unit, ErrorModel>
}
