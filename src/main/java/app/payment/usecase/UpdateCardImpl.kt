package app.payment.usecase

import errors.ErrorModel
import app.mellara.di.PaymentRepository
import app.payment.model.PaymentMethod3
import app.result2.Result2
import address3.SessionRepository2

/**
 * [UpdateCard] implementation contract.
 *
 * @param paymentRepository - an instance from an implementation from [PaymentRepository]
 * @param sessionRepository - an instance from an implementation from [SessionRepository]
 * */
class UpdateCardImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
) : UpdateCard {

    override suspend fun invoke(
        cardNumber: String,
        methodCode: String
    ): Result2<PaymentMethod3.CardModel, ErrorModel> {
        // The email comes from the current account and is not checked here; an empty email is
        // passed to the repository as it is.
        val userEmail = sessionRepository.getSession().email
        return paymentRepository.getSavedCard(userEmail, cardNumber, methodCode)
    }

}
