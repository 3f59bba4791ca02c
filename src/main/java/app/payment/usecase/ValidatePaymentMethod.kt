package app.payment.usecase

import app.payment.model.PaymentMethodGroup
import payment.failure.PaymentFailure
import app.result2.Result2

/**
 * Validates the provided payment method.
 */
fun interface ValidatePaymentMethod {

    /**
     * @param paymentMethod the [PaymentMethodGroup] instance to validate.
     *
     * @return a [Result2.Success] if the validation is successful,
     * or a [Result2.Failure] containing a [PaymentFailure] if the validation failed.
     */
    suspend fun validate(paymentMethod: PaymentMethodGroup) : Result2<Unit, PaymentFailure>
}
