/*
 * Holds the observable state of the order detail payment section: one-shot events in viewActions,
 * the payment and summary row lists, and the cashback and balance fields. The nested sealed class
 * lists every event the view model can emit, from dialogs to the three balance states.
 */
package order.payment.provider

import app.bag.summary.BagSummaryRow
import app.bag.summary.PaymentSummaryItem
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.orderdetail.OrderStatusTheme
import androidx.lifecycle.MutableLiveData

internal class OrderDetailViewState {
    val viewActions = SingleLiveEvent2<OrderDetailEvent>()
    val paymentItems = MutableLiveData<List<PaymentSummaryItem>>()
    val summaryItems = MutableLiveData<List<BagSummaryRow>>()
    val cashbackVisible = MutableLiveData(false)
    val cashbackValue = MutableLiveData<String>()
    val cashbackTitle = MutableLiveData<String>()
    val balanceVisible = MutableLiveData<Boolean>(false)
    /**
     * Starts true, so payment stays enabled until an order paid fully with balance turns it off.
     */
    val paymentEnabled = DistinctLiveData(true)

    sealed class OrderDetailEvent {
        object ShowCashbackDialog : OrderDetailEvent()

        data class ShowBagDifferenceDialog(
            val dialogParams: OrderStatusTheme,
        ) : OrderDetailEvent()

        data class OpenOrderFeeDialog(
            val label: String,
            val description: String
        ) : OrderDetailEvent()

        object FullBalanceState : OrderDetailEvent()
        object PartialBalanceState : OrderDetailEvent()
        object NoBalanceState : OrderDetailEvent()
    }
}
