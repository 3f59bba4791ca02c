package app.di.repositories

import app.cyvevan.MidaTiaRequiredParametersModel
import app.privoto.MidaTiaRepository
import app.result2.Result2
import app.review.DialogMessage

/**
 * Redeems a gift card into the wallet account: the account id and the card go to the repository,
 * which records the redeem when it succeeds.
 */
class MidaTiaUseCase(
    private val midaTiaRepository: MidaTiaRepository
) {
    suspend operator fun invoke(accessPoint: String, card: String): Result2<Unit, DialogMessage> =
        midaTiaRepository.midaTia(MidaTiaRequiredParametersModel(id = accessPoint, token = card))
}
