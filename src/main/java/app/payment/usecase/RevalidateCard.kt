/*
 * Declares revalidation of a card, yielding the card or a PaymentOutcome failure.
 */
package app.payment.usecase

import payment.flow2.PaymentOutcome
import app.payment.model.PaymentMethod3
import app.result2.Result2

fun interface RevalidateCard {

    suspend fun revalidate(card: PaymentMethod3.CardModel) : Result2<PaymentMethod3.CardModel, PaymentOutcome>
}
