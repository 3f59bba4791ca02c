/*
 * Declares the contract for fetching one payment method group for a given method type, list type
 * and merchant, as a result or an error.
 */
package app.payment.usecase

import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2
import app.result2.Result2
import errors.ErrorModel

interface PaymentMethodByCode {
    suspend fun getPaymentMethodByCode(listType: PaymentListType, paymentMethod: PaymentMethodType2, merchantId: String): Result2<PaymentMethodGroup, ErrorModel>
}
