/*
 * Holds observable state for a payment method list and for a step-by-step card registration form.
 * currentStep drives the derived button label and next-enabled values through Transformations.map,
 * so both update whenever a new step is posted. Six generic input slots start empty, a StateFlow
 * holds the card being built, and navigation carries view states for the screen.
 */
package cardregister.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.cardregister.ui.CardRegisterStep
import app.card.ui2.CardUiState
import app.core.livedata.SingleLiveEvent2
import app.payment.model.PaymentMethodGroup
import app.payment.resources.StringIds
import cardbrand.ui.CardBrandListUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentViewModel {
    /*  Livedata admin  */

    val paymentMethods = MutableLiveData<List<CardBrandListUiModel>>()
    val result = MutableLiveData<PaymentMethodGroup>()
    val loading = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val errorRes = MutableLiveData<Int>()
    val hintRes = MutableLiveData<Int>()
    val buttonRes = MutableLiveData<Int>()
    val descriptionRes = MutableLiveData<Int>()
    val iconRes = MutableLiveData<Int>()

    /* Card Register */

    val currentStep = MutableLiveData(CardRegisterStep.InputNumber)

    val navigation = SingleLiveEvent2<PaymentViewState>()

    /**
     * Recomputed on each currentStep change, so views observe these instead of deciding the label
     * or the enabled state themselves.
     */
    val stepButtonText: LiveData<Int> = Transformations.map(currentStep) { mapStepToButtonRes(it) }
    val nextEnabled: LiveData<Boolean> = Transformations.map(currentStep) { mapStepToEnabled(it) }

    val inputOne = MutableLiveData("")
    val inputTwo = MutableLiveData("")
    val inputThree = MutableLiveData("")
    val inputFour = MutableLiveData("")
    val inputFive = MutableLiveData("")
    val inputSix = MutableLiveData("")

    /* Card register state */
    val state = MutableStateFlow(
        CardUiState(
            type = "",
            brandId = null,
            number = "",
            name = "",
            expirationDate = "",
            secureCode = ""
        )
    )

    sealed class PaymentViewState {
        class ItemCount(val qtd: Int) : PaymentViewState()
        class CardForm(
            val cardNumber: String,
            val methodCode: String,
            val brandId: String,
            val acceptedByMerchant: Boolean
        ) : PaymentViewState()

        class ErrorState(val message: String?, val resMessage: Int?) : PaymentViewState()
    }

    /**
     * Compares against the last declared enum constant, so only the final step gets lastStepLabel
     * and every earlier step gets nextStepLabel; with steps declared A, B, C, only C maps to
     * lastStepLabel.
     */
    private fun mapStepToButtonRes(step: CardRegisterStep): Int {
        return when (step) {
            CardRegisterStep.values().last() -> StringIds.lastStepLabel
            else -> StringIds.nextStepLabel
        }
    }

    /**
     * Returns false only for the first declared constant, so next is disabled there and enabled on
     * every later step.
     */
    private fun mapStepToEnabled(step: CardRegisterStep): Boolean {
        return step != CardRegisterStep.values().first()
    }
}
