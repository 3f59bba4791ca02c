/*
 * Updates a card's alias through the payment repository, passing the session email, the
 * test-environment flag from preferences and the user's voucher client token as the secret.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.PaymentMethod3.CardModel
import app.session7.SessionPrefs
import app.result2.Result2 as Result
import errors.ErrorModel
import address3.SessionRepository2

internal class UpdateCardUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val sessionRepository: SessionRepository2,
    private val sessionPrefs: SessionPrefs,
) : UpdateCardUseCase {

    override suspend fun invoke(model: CardModel): Result<Unit, ErrorModel> {
        val session = sessionRepository.getSession()
        val isQaEnv = sessionPrefs.isTestEnabled()
        // The token is looked up by the session uuid loaded above.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(session.uuid)
        return paymentRepository.updateCardAlias(
            card = model,
            email = session.email,
            testEnable = isQaEnv,
            ifoodSecret = voucherClientToken,
        )
    }
}
