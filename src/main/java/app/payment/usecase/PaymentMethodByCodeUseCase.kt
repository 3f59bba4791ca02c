/*
 * Builds the lookup parameters from the call arguments plus the session's email, passes them to
 * the payment repository and returns its result unchanged.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.navigation.PaymentListType
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethodsOptionsParameters
import app.payment.model2.PaymentMethodType2
import app.result2.Result2
import errors.ErrorModel
import address3.SessionRepository2

class PaymentMethodByCodeUseCase(private val paymentRepository: PaymentRepository, private val sessionRepository: SessionRepository2) : PaymentMethodByCode {

    override suspend fun getPaymentMethodByCode(listType: PaymentListType, paymentMethod: PaymentMethodType2, merchantId: String): Result2<PaymentMethodGroup, ErrorModel> {
        val email = sessionRepository.getSession().email
        // Office options are null here, unlike the full method list lookup, and the requested
        // method type is the only filter added beyond list type and merchant.
        val parameters = PaymentMethodsOptionsParameters(listType, merchantId, email, officeOptions = null, paymentMethod = paymentMethod)

        return paymentRepository.getPaymentMethodByCode(parameters)
    }

}
