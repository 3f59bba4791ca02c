/*
 * Holds the observable state of a delivery-info view as LiveData fields: flags, title texts, a
 * list of Card2 items and error values, which the view observes and other code sets. Navigation
 * events and UiEvent effects go out on three separate SingleLiveEvent2 streams. The class has no
 * methods of its own, so every public value changes only from outside.
 */
package app.order.display

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.order.action.OrderDialogEvent
import app.order.resources.StringResourceIds
import app.ui.UiText
import validation.ViewModelBase

class DeliveryInfoViewModel : ViewModelBase() {

    /**
     * Like isEnabled, isVisible and loading, this starts at false, so a view reads a defined
     * Boolean before any update.
     */
    val isRefreshing: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    private val titleRes: DistinctLiveData<Int> = DistinctLiveData<Int>().apply { value = StringResourceIds.DELIVERY_INFO_TITLE }

    val iconRes: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = StringResourceIds.DELIVERY_INFO_ICON }

    /**
     * Title and subtitle start as empty strings, so bound text is blank rather than null until
     * set.
     */
    val title: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    val subtitle: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    val items: MutableLiveData<List<Card2>> = MutableLiveData<List<Card2>>().apply { value = emptyList() }

    val isEnabled: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    val isVisible: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    /**
     * errorRes, errorMessage and hint have no initial value, so their observers are not called and
     * value reads null until code sets them.
     */
    val errorRes: MutableLiveData<Int> = MutableLiveData()

    val errorMessage: MutableLiveData<String> = MutableLiveData()

    val hint: MutableLiveData<String> = MutableLiveData()

    val loading: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    val routes: SingleLiveEvent2<OrderDialogEvent> = SingleLiveEvent2()

    val pendingRoutes: SingleLiveEvent2<OrderDialogEvent> = SingleLiveEvent2()

    val effects: SingleLiveEvent2<UiEvent> = SingleLiveEvent2()

    /**
     * Because UiEvent is sealed, a when over an effect can cover its four subclasses without an
     * else branch.
     */
    sealed class UiEvent {

        class ErrorMessage(val message: String? = null) : UiEvent()

        class DialogEvent(val message: UiText? = null) : UiEvent()

        class MerchantAddress(val merchantAddress: String, val addressAndNumber: String, val merchantType: String?) : UiEvent()

        // The timestamp is nullable and kept as the raw Long; nothing here formats it.
        class MerchantClosed(val merchantType: String?, val nextOpeningDateTimeStamp: Long?) : UiEvent()
    }
}
