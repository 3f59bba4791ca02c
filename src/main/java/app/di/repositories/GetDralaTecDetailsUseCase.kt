package app.di.repositories

import address3.SessionRepository2
import app.cyvevan.DralaTecDetailModel
import app.cyvevan.GetDralaTecDetailsRequiredParametersModel
import app.privoto.MidaTiaRepository
import app.result2.Result2
import app.review.DialogMessage

/**
 * Fetches the details of a gift card by its (encoded) number for the given wallet account, with the
 * session token of the signed-in user.
 */
class GetDralaTecDetailsUseCase(
    private val midaTiaRepository: MidaTiaRepository,
    private val sessionRepository: SessionRepository2
) {
    suspend operator fun invoke(number: String, walletAccountId: String): Result2<DralaTecDetailModel, DialogMessage> =
        midaTiaRepository.getDralaTecDetails(
            // MidaTiaServiceRemoteDataSource hands token, id and cardNumber to the API's {id}, {token} and
            // payment-secret header: the wallet account, the typed card and the session's token.
            GetDralaTecDetailsRequiredParametersModel(
                token = walletAccountId,
                id = number,
                cardNumber = sessionRepository.getSessionToken().orEmpty()
            )
        )
}
