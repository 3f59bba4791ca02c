/*
 * Declares how to fetch the payment methods available for a list type, optionally limited to
 * exclusive issuers and with the option to skip the cache.
 */
package app.payment.usecase

import app.navigation.PaymentListType
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethod
import app.result2.Result2 as Result
import errors.ErrorModel

interface GetAvailablePaymentMethodsUseCase {
    suspend operator fun invoke(
        listType: PaymentListType,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel> = emptyList(),
        avoidCache: Boolean = false,
    ): Result<List<PaymentMethod>?, ErrorModel>
}
