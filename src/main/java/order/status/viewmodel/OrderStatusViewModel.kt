/*
 * Holds the order list screen's state: the merchant list, a load state and the logged-in flag
 * passed in. Each visibility LiveData combines these sources and maps them through one predicate
 * object. badgeCount is derived again from showLoading and the first-header flag. Navigation and
 * dialog requests go out as OrderEvent values on actions.
 */
package order.status.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.toSource
import app.navigation7.NavigationRoute
import app.ui.UiText
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import order.events.OrderScreenEvent
import order.model.OrderListItem
import validation.ViewModelBase

class OrderStatusViewModel(val isLogged: LiveData<Boolean>) : ViewModelBase() {

    /**
     * Null until a list is set; the predicates treat null and empty apart, so showContent needs a
     * non-null list.
     */
    val merchants = MutableLiveData<List<OrderListItem>>()
    /**
     * Starts at NONE. With no list yet and a logged-in user, that shows loading.
     */
    val loadState = MutableLiveData(LoadState.NONE)
    val isUpdating = MutableLiveData(false)
    val actions = SingleLiveEvent<OrderEvent>()

    /**
     * Mapped through ShowEmptyPredicate: true when the list is null or empty, loadState is not
     * ERROR or SUCCESS, and the user is logged in, so NONE with no list gives true.
     */
    val showLoading: LiveData<Boolean> =
        loadState.toSource().addSource2(merchants).addSource3(isLogged).map(ShowEmptyPredicate)

    /**
     * Mapped through ShowContentPredicate: true after SUCCESS with an empty list, and always true
     * while isLogged is false.
     */
    val showEmptyState: LiveData<Boolean> =
        loadState.toSource().addSource2(merchants).addSource3(isLogged).map(ShowContentPredicate)

    /**
     * Mapped through ShowLoadingPredicate: true under SUCCESS or LOADING once a list exists and
     * the user is logged in, so a reload keeps the held list on screen.
     */
    val showContent: LiveData<Boolean> =
        loadState.toSource().addSource2(merchants).addSource3(isLogged).map(ShowLoadingPredicate)

    /**
     * True when the first Header in the list has isFirstSection set.
     */
    private val showPixCode: LiveData<Boolean> = merchants.toSource().map(ActiveMerchantMapper)

    /**
     * BadgeCountMapper gives VISIBLE only while showLoading is true and showPixCode is false,
     * otherwise GONE.
     */
    val badgeCount: LiveData<Int> = showLoading.toSource().addSource2(showPixCode).map(BadgeCountMapper)

    /**
     * Ignores merchants, so it depends only on the load state and the login flag.
     */
    val showError: LiveData<Boolean> = loadState.toSource().addSource2(isLogged).map(ShowErrorPredicate)

    /**
     * Colour resource the order list binding gives the app bar. Nothing on this screen sets it, so
     * it stays unset and the binding leaves the bar transparent.
     */
    val appBarBackgroundRes: LiveData<Int> = MutableLiveData()

    /**
     * Plain field, not LiveData, so changing it notifies no observer.
     */
    var evaluationShown: Boolean = false

    /**
     * Only switches between LOADING and NONE; ERROR and SUCCESS must be written to loadState
     * directly. postValue applies the change later on the main thread, so a read straight after
     * this call can still see the old state.
     */
    fun setLoading(isLoading: Boolean) {
        loadState.postValue(if (isLoading) LoadState.LOADING else LoadState.NONE)
    }

    sealed class OrderEvent {

        sealed class NavigationEvent : OrderEvent() {
            class OpenOrder(val orderUuid: String) : NavigationEvent()

            class OpenOrderSupport(val orderUuid: String) : NavigationEvent()

            class OpenOrderTracking(val orderUuid: String) : NavigationEvent()

            class OpenMerchant(val merchantUuid: String, val isMarket: Boolean) : NavigationEvent()

            class OpenPixPaymentGroup(val orderUuid: String, val pixPaymentCode: String, val groupId: String?) :
                NavigationEvent()

            class OpenPixPayment(val orderUuid: String, val pixPaymentCode: String) : NavigationEvent()

            data class OpenOrderEvaluate(val orderUuid: String, val canEvaluate: Boolean) : NavigationEvent()

            data class OpenWebView(val url: String) : NavigationEvent()

            data class OpenNavigationRoute(val route: NavigationRoute) : NavigationEvent()

            class OpenChat(val orderUuid: String, val merchantUuid: String) : NavigationEvent()
        }

        sealed class DialogEvent : OrderEvent() {

            class ShowMerchantClosed(
                val merchantType: String?,
                val nextOpeningDateTimeStamp: Long?
            ) : DialogEvent()

            class ShowMerchantAddress(
                val merchantAddress: String,
                val addressAndNumber: String,
                val merchantType: String?
            ) : DialogEvent()

            class ShowMessage(val message: String? = null) : DialogEvent()

            object Dismiss : DialogEvent()

            class TrackClick(
                val orderUuid: String,
                val type: String?,
                val clickLocation: OrderScreenEvent.NavigationEvent.OrderListTab
            ) : DialogEvent()

            class ShowError(val message: UiText? = null) : DialogEvent()

            data class ShowHandshakeDialog(
                val orderUuid: String,
                val driverUuid: String?,
                val code: String,
                val sourceOfCode: HandshakeSourceOfCode?,
                val isDelivery: Boolean
            ) : DialogEvent()
        }

        class PixPaymentEvent(val pixPaymentCode: String) : OrderEvent()
    }


    enum class LoadState {
        LOADING, ERROR, SUCCESS, NONE
    }
}
