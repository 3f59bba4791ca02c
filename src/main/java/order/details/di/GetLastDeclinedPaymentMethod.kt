/*
 * Loads the merchant's payment method groups and passes them to the pre-selected payment use case.
 * That use case's result is returned unchanged.
 */
package order.details.di

import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup
import app.payment.usecase.PaymentMethods
import app.result2.Result2
import payment.selector2.PreSelectedPaymentUseCase

class GetLastDeclinedPaymentMethod(
    private val getPreSelectedPayment: PreSelectedPaymentUseCase,
    private val getPaymentMethods: PaymentMethods
) : GetLastDeclinedPaymentMethodUseCase {

    override suspend operator fun invoke(
        merchantUuid: String
    ) = getPreSelectedPayment.getPreSelectedPayment(getPaymentMethodsByMerchant(merchantUuid))

    private suspend fun getPaymentMethodsByMerchant(
        merchantUuid: String
    ): List<PaymentMethodGroup> {
        // Cached data is allowed here. A failed lookup becomes an empty list instead of an error,
        // so the pre-selection step always receives a list.
        return when (val result = getPaymentMethods.getPaymentMethods(
            PaymentListType.MERCHANT,
            merchantUuid,
            avoidCache = false
        )) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        } ?: emptyList()
    }
}
