/*
 * Declares the contract for fetching all payment method groups for a list type, with optional
 * merchant, tag, issuer and cache settings.
 */
package app.payment.usecase

import app.navigation.PaymentListType
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import errors.ErrorModel

interface PaymentMethods {
    /**
     * The defaults make every argument but the list type optional: no merchant or tags, no
     * merchant-info origin, an empty issuer list and avoidCache false.
     */
    suspend fun getPaymentMethods(
        listType: PaymentListType,
        merchantUuid: String? = null,
        tags: String? = null,
        isFromMerchantInfo: Boolean = false,
        exclusiveAcceptedIssuerList: List<PaymentIssuerModel> = emptyList(),
        avoidCache: Boolean = false
    ): Result2<List<PaymentMethodGroup>, ErrorModel>
}
