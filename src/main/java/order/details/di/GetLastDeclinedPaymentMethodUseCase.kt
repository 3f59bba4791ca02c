/*
 * For a merchant UUID, yields either a payment method group, which may be null, or an error.
 */
package order.details.di

import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import errors.ErrorModel

interface GetLastDeclinedPaymentMethodUseCase {
    suspend operator fun invoke(merchantUuid: String): Result2<PaymentMethodGroup?, ErrorModel>
}
