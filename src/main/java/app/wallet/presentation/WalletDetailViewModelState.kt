/*
 * Groups the wallet detail screen's LiveData fields with an event stream for messages, detail
 * navigation and card errors; loading and enabled start false so observers get a value before any
 * update.
 */
package app.wallet.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.cyvevan.DralaTecDetailModel as CardDetailModel
import app.core.livedata.SingleLiveEvent2
import java.math.BigDecimal

internal class WalletDetailViewModelState {

    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val message = MutableLiveData<String>()

    val cardNumber = MutableLiveData<String>().apply { value = "0000000000000000000000000" }

    val loading = MutableLiveData<Boolean>().apply { value = false }

    val enabled = MutableLiveData<Boolean>().apply { value = false }

    val resourceId = MutableLiveData<Int>()

    val events = SingleLiveEvent2<WalletDetailEvent>()

    sealed class WalletDetailEvent {

        class ShowMessage(val message: String) : WalletDetailEvent()

        // Carries a string resource id for the view to resolve, unlike ShowMessage's literal text.
        class ShowResourceMessage(@StringRes val resourceMessage: Int) : WalletDetailEvent()

        class ShowTitledMessage(val title: String, val message: String) : WalletDetailEvent()

        class ShowDetail(
            val detailModel: CardDetailModel,
            val walletAccountId: String,
            val value: BigDecimal
        ) : WalletDetailEvent()

        // Repeats CardNumberTyped's digits, start and count with an extra Boolean flag; only
        // dralaTecTypedDigits is public.
        class ShowCardError(
            private val isTypedLengthGreaterThanMinimumDigits: Boolean,
            val dralaTecTypedDigits: CharSequence?,
            private val start: Int,
            private val count: Int
        ) : WalletDetailEvent()
    }
}
