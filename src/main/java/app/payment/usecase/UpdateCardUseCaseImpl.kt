package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.PaymentMethodUpdate.CardModel
import app.session7.SessionPrefs
import app.result2.Result2 as Result
import errors.ErrorModel
import session.SessionRepository

internal class UpdateCardUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository,
    private val sessionPrefs: SessionPrefs,
) : UpdateCardUseCase {

    /**
     * Reads the account and the QA flag from the session before calling the repository.
     */
    override suspend fun invoke(model: CardModel): Result<Unit, ErrorModel> {
        val session = sessionRepository.fetchAccount()
        val isQaEnv = sessionRepository.isQaEnv()
        // The voucher client token is looked up per account, keyed by the session uuid.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(session.uuid)
        return paymentRepository.updateCard(
            model = model,
            email = session.email,
            isQaEnv = isQaEnv,
            voucherClientToken = voucherClientToken,
        )
    }
}
