/*
 * Drives card revalidation: a LoadCard action fetches a saved card and keeps it, and a later
 * ValidateCode action copies that card with the entered CVV and revalidates it. Outcomes go to the
 * view state's cardState as loaded, completed or error states. ValidateCode must follow a
 * successful load, or it posts an error with no message.
 */
package valnetia

import androidx.lifecycle.viewModelScope
import app.payment.model.PaymentMethod3
import app.payment.usecase.RevalidateCard
import app.payment.usecase.UpdateCard
import kotlinx.coroutines.launch
import revalidation.CardAction
import revalidation.RevalidateCardViewState
import result.onFailure
import result.onSuccess
import validation.BaseViewModel

internal class RevalidateCardViewModel(
    private val getSavedCardUseCase: UpdateCard,
    private val revalidateCard: RevalidateCard
) : BaseViewModel<RevalidateCardViewState, CardAction>() {

    /**
     * Set only after a successful load; revalidation reads it.
     */
    private var selectedCard: PaymentMethod3.CardModel? = null
    override val viewState = RevalidateCardViewState()
    override fun dispatchViewAction(viewAction: CardAction) {
        when (viewAction) {
            is CardAction.ValidateCode -> {
                revalidateCard(viewAction.cvvDigits)
            }

            is CardAction.LoadCard -> {
                // The action's itemId is passed as the order id.
                getCard(viewAction.itemId, viewAction.cardId)
            }
        }
    }

    private fun getCard(orderId: String, cardId: String) {
        viewModelScope.launch {
            // Failures are ignored here, so selectedCard stays as before and no state is posted.
            getSavedCardUseCase.invoke(orderId, cardId).onSuccess { card ->
                notifyCardLoaded(card)
            }
        }
    }

    private fun notifyCardLoaded(card: PaymentMethod3.CardModel) {
        selectedCard = card
        viewState.cardState.postValue(RevalidateCardViewState.CardState.CardLoaded(card))
    }

    private fun notifyError(message: String? = null) {
        viewState.cardState.postValue(RevalidateCardViewState.CardState.SaveError(message))
    }

    private fun notifyResultOk(message: String) {
        viewState.cardState.postValue(RevalidateCardViewState.CardState.Completed(message))
    }

    private fun revalidateCard(secureCode: String) {
        viewModelScope.launch {
            selectedCard?.let {
                // The stored card is left untouched; only the copy carries the CVV.
                val cardToRevalidate = it.copy(
                    data = it.data.copy(secureCode = secureCode)
                )
                revalidateCard.revalidate(cardToRevalidate).onSuccess { newToken ->
                    notifyResultOk(newToken.data.number)
                }.onFailure { error ->
                    notifyError(error.errorModel?.localizedMessage)
                }
            } ?: notifyError()
        }
    }
}
