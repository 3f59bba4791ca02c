package app.payment.usecase

import errors.ErrorModel
import app.mellara.di.PaymentRepository
import app.payment.model.PaymentMethod3
import app.result2.Result2
import app.session.SessionRepository

/**
 * [UpdateCard] implementation contract.
 *
 * @param paymentRepository - an instance from an implementation from [PaymentRepository]
 * @param sessionRepository - an instance from an implementation from [SessionRepository]
 * */
class UpdateCardImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository,
) : UpdateCard {

    override suspend fun invoke(
        cardNumber: String,
        methodCode: String
    ): Result2<PaymentMethod3.CardModel, ErrorModel> {
        // The email comes from the current account and is not checked here; an empty email is
        // passed to the repository as it is.
        val userEmail = sessionRepository.getAccount().email
        return paymentRepository.updateCard(userEmail, cardNumber, methodCode)
    }

}
