/*
 * Holds the observable state of an order countdown widget: the countdown data, a loading flag,
 * order-edit options with their label resources and the current selection, progress, and start and
 * end dates. It also carries one-shot view actions. dateRange is derived from startTime and
 * endTime. The StartCountdownProgress action carries the same two dates.
 */
package app.alvaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics9.Screen
import app.cart.model.MellaRaState
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.addSource2
import app.livedata.toSource
import app.order.dialog.OrderDialogModel
import app.mellara.navigation.AccessPoint2
import app.resources8.AttrIds
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import countdown.CountDownWidgetData
import validation.ViewModelBase
import java.util.Date

class CountdownViewModel : ViewModelBase() {

    // LiveData
    val countDownTime = MutableLiveData<CountDownWidgetData?>().apply { value = null }
    val loading = MutableLiveData<Boolean>().apply { value = false }
    // Live Data Events

    val actions = SingleLiveEvent2<ViewAction>()

    // Order edit
    val options = MutableLiveData<List<MellaRaState.OrderNeedChanges>>().apply { value = emptyList() }
    val firstLabelRes = MutableLiveData<Int>().apply { value = AttrIds.first }
    val secondLabelRes = MutableLiveData<Int>().apply { value = AttrIds.second }
    /**
     * Declared var, so the LiveData object itself can be replaced; observers attached to the old
     * instance would not see values set on a new one.
     */
    var selectedOption = MutableLiveData<MellaRaState.OrderNeedChanges?>().apply { value = null }

    // Progress Bar
    val progress = MutableLiveData<Int>().apply { value = 0 }

    // Dates
    val startTime = DistinctLiveData<Date?>().apply { value = null }
    val endTime = DistinctLiveData<Date?>().apply { value = null }
    // Emits a pair only when both dates are set
    val dateRange: LiveData<Pair<Date, Date>?> =
        endTime.toSource()
            .addSource2(startTime)
            .combine { date1, date2 ->
                if (date1 != null && date2 != null) {
                    // For example, if only one of the two dates is set, the result is null; once
                    // both are non-null, the pair is emitted.
                    Pair(date1, date2)
                } else null
            }

    /**
     * Navigation and dialog requests for the view. NavigateToOrderEdit needs both order and patch
     * ids and an AccessPoint2, while NavigateToWaiting takes a Screen instead.
     */
    sealed class ViewAction {
        data class NavigateToOrderEdit(
            val orderUuid: String,
            val patchId: String,
            val accessPoint: AccessPoint2
        ) :
            ViewAction()

        data class NavigateToPatchDetails(val orderUuid: String, val patchId: String) : ViewAction()
        data class NavigateToWaiting(val orderUuid: String, val accessPoint: Screen) : ViewAction()
        data class ShowDialog(val dialogValues: OrderDialogModel, val orderDetail: OrderDetail) :
            ViewAction()

        data class StartCountdownProgress(val startTime: Date, val endTime: Date) : ViewAction()
    }
}
