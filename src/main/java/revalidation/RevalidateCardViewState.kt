package revalidation

import androidx.lifecycle.MutableLiveData
import app.payment.model.PaymentMethod3

/**
 * State of the card revalidation dialog: the card once loaded, a save error, or completion.
 */
class RevalidateCardViewState {

    val cardState = MutableLiveData<CardState>()

    sealed class CardState {
        class CardLoaded(val card: PaymentMethod3.CardModel) : CardState()
        class SaveError(val message: String?) : CardState()
        class Completed(val cardId: String) : CardState()
    }
}
