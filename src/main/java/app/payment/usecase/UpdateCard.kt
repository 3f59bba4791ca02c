package app.payment.usecase

import app.payment.model.PaymentMethod3
import app.result2.Result2
import errors.ErrorModel

/**Updates a user payment card.
 *
 * @param cardNumber the card number
 * @param methodCode Payment method code
 * @return [PaymentMethod3.CardModel] | [ErrorModel] a instance from the newly updated card.
 * */
fun interface UpdateCard {

    /**
     * Fails with an [ErrorModel] instead of throwing when the update is rejected.
     */
    suspend operator fun invoke(cardNumber: String, methodCode: String): Result2<PaymentMethod3.CardModel, ErrorModel>

}
