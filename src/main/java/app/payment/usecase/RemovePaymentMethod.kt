package app.payment.usecase

import app.payment.model.PaymentMethodGroup
import payment.failure.PaymentFailure
import app.result2.Result2

/**
 * Removes a saved payment method: a card's token at the server, then the card stored for the account.
 */
fun interface RemovePaymentMethod {

    suspend fun remove(paymentMethod: PaymentMethodGroup): Result2<Unit, PaymentFailure>
}
