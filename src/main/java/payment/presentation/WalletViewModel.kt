/*
 * Holds observable state for a wallet card-entry screen: brand lists, loading and visibility
 * flags, a submit flag, input length limit and per-field error values, plus one event stream for
 * one-off results. Error fields hold Int values rather than text. Events cover confirmation,
 * dismissal, method and brand selection, brand loading and validation, card formatting, debit
 * options and messages.
 */
package payment.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.payment.card.CardBrandListUiModel
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentMethod3 as WalletCard
import br.com.miretec.payment.domain.models.DebitCardOptionsModel

class WalletViewModel {
    val cardBrands = MutableLiveData<List<CardBrandListUiModel>>()
    val loading = MutableLiveData<Boolean>()
    val cardBrandsVisible = MutableLiveData<Boolean>()
    val errorVisible = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val presetText = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val searchInputError = MutableLiveData<Int>()
    val maxLength = MutableLiveData<Int>()
    val secondInputError = MutableLiveData<Int>()
    val thirdInputError = MutableLiveData<Int>()
    val fourthInputError = MutableLiveData<Int>()
    val cardModel = MutableLiveData<WalletCard.CardModel>()
    val brand = MutableLiveData<String>()
    val editTextError = MutableLiveData<Int>()
    val events =
        SingleLiveEvent<Event>()

    sealed class Event {
        object Confirmed : Event()
        // Carries the full card number together with its method code, brand id and whether the
        // merchant accepts the card.
        class CardDetails(
            val cardNumber: String,
            val methodCode: String,
            val brandId: String,
            val acceptedByMerchant: Boolean
        ) : Event()

        // Both fields are nullable and resMessage defaults to null, so a receiver has to check
        // which of the two is set.
        class ShowMessage(val message: String?, val resMessage: Int? = null) : Event()
        object Dismissed : Event()
        // Both the selected method and its title may be null.
        class MethodSelected(val method: PaymentMethodCodeModel?, val title: String?) : Event()

        class DebitOptionsLoaded(val debitOptions: DebitCardOptionsModel) : Event()

        class BrandSelected(val brandId: String?) : Event()

        class CardFormatted(val brandId: String?, val formattedCardNumber: String?) : Event()

        class BrandsLoaded(val brands: List<String>) : Event()

        class BrandValidated(val brand: String) : Event()

        class BrandsList(val brands: List<String>) : Event()

        class BrandChanged(val brand: String) : Event()

        class ErrorMessage(val message: String?) : Event()
    }
}
