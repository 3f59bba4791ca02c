/*
 * Holds one event stream that reports card state as a loaded card, a completed save with an
 * optional card id, or a save error with an optional message.
 */
package checkout.payment

import app.core.livedata.SingleLiveEvent
import app.payment.model.PaymentMethod3

internal class RevalidateCardViewState {
    val events = SingleLiveEvent<CardState>()

    sealed class CardState {
        class CardLoaded(val card: PaymentMethod3.CardModel) : CardState()
        class Completed(val cardId: String?) : CardState()
        class SaveError(val message: String?) : CardState()
    }
}
