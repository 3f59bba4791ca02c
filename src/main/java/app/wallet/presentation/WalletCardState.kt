/*
 * Groups the wallet card screen's observable fields (balance, texts, hint, button label and a
 * loading flag) with an event stream for progress, dialogs and toasts. Views observe the LiveData,
 * while events carry transient UI commands.
 */
package app.wallet.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import java.math.BigDecimal

internal class WalletCardState {

    val balance = MutableLiveData<BigDecimal>()

    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val message = MutableLiveData<String>()

    val hint = MutableLiveData<String>()

    val buttonText = MutableLiveData<String>()

    /**
     * Starts false so observers see a defined value before any load.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }

    val events = SingleLiveEvent2<WalletCardEvent>()

    sealed class WalletCardEvent {

        object ShowProgress : WalletCardEvent()

        object HideProgress : WalletCardEvent()

        class ShowDialog(val title: String, val message: String) : WalletCardEvent()

        class ShowToast protected constructor() : WalletCardEvent() {

            var message: String? = null

                private set
        }
    }
}
