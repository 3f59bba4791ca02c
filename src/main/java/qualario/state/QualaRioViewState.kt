/*
 * Holds the LiveData for a bank selection dialog: its UI model, a message, a loading flag, the
 * chosen bank and the partnership data, plus one-shot navigation events.
 */
package qualario.state

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import pix.model.BankPartnerModel
import pix.model.PixPaymentPartnershipWithBanksModel
import ui.models.BankSelectionDialogUiModel

internal class QualaRioViewState {
    val screenState = MutableLiveData<BankSelectionDialogUiModel>()
    val message = MutableLiveData<String>()
    val bankSelection = MutableLiveData<PixPaymentPartnershipWithBanksModel>()
    val loading = MutableLiveData(false)
    val bankItem = MutableLiveData<BankPartnerModel>()
    val navigationEvents = SingleLiveEvent2<NavigationEvent>()

    // The names the bank-selection binding reads: a chosen bank enables the buttons.
    val buttonsEnabled get() = loading
    val dialogUiModel get() = screenState

    sealed class NavigationEvent {
        /**
         * DeepLinkEvent and BanksListEvent carry payloads, while CloseEvent is a singleton with
         * none.
         */
        class DeepLinkEvent(val deepLink: String) : NavigationEvent()
        object CloseEvent : NavigationEvent()
        class BanksListEvent(val banks: List<BankPartnerModel>) : NavigationEvent()

    }
}
