/*
 * Declares card saving. verifyCard defaults to true for callers that leave it out.
 */
package app.payment.usecase

import payment.flow2.PaymentOutcome
import app.payment.model.PaymentMethod3
import app.result2.Result2

interface SaveCard {
    suspend fun save(model: PaymentMethod3.CardModel, verifyCard: Boolean = true): Result2<PaymentMethod3.CardModel, PaymentOutcome>
}
