/*
 * Holds the voucher screen's observable state as LiveData fields, plus a sealed set of one-shot
 * actions, and defines no methods. Other code sets and reads these values. The list and flag
 * fields that have an initial value start empty or false, so their first read is never null.
 * Action2 cases carry the data for navigation, voucher results, list setup and badge updates.
 */
package app.dashboard.factory

import androidx.lifecycle.MutableLiveData
import app.bag.BagOrigin
import app.core.livedata.SingleLiveEvent2
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.navigation7.NavigationRoute
import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.Voucher
import app.screen2.VoucherKind
import validation.ViewModelBase
import voucher.ui.VoucherItemUiModel
import voucher3.VoucherPluginResult

class VouchersViewModel : ViewModelBase() {

    /**
     * Typed as the sealed Action2, so a `when` over emitted actions can be checked for covering
     * every case.
     */
    val actions: SingleLiveEvent2<Action2> = SingleLiveEvent2()
    val vouchers = MutableLiveData<List<VoucherItemUiModel>>(emptyList())
    val restaurants = MutableLiveData<List<VoucherListItemUiModel>>(emptyList())
    val unavailableRestaurants = MutableLiveData<List<VoucherListItemUiModel>>(emptyList())
    val loading = MutableLiveData<Boolean>(false)
    /**
     * addVoucherSuccess, navigateToDiscovery, restaurantCardOpen, badgeVisible, retryRequested and
     * availability have no initial value, so they read null until first set.
     */
    val addVoucherSuccess = MutableLiveData<Boolean>()
    val navigateToDiscovery = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>(false)
    val restaurantCardOpen = MutableLiveData<Boolean>()
    val badgeVisible = MutableLiveData<Boolean>()
    val retryRequested = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>(false)
    val availability = MutableLiveData<Availability>()

    /**
     * Sealed with nine subtypes.
     */
    sealed class Action2 {
        data class OpenVoucherRestaurantCard(
            val restaurantUuid: String,
            val origin: ListContext,
            val bagOrigin: BagOrigin,
            val accessPoint: AnalyticsPage
        ) : Action2()

        data class OnShowVoucherRestaurantClick(val restaurantId: String, val accessPoint: AnalyticsPage) : Action2()

        data class OpenDiscoveryRestaurantList(val voucher: Voucher, val accessPoint: VoucherKind) : Action2()

        // The voucher may be null, so handlers must check it before use.
        data class OnVoucherAdded(val voucher: VoucherPluginResult?) : Action2()
        data class OnAddVoucherError(val message: String?) : Action2()

        // Every parameter has a default, so ConfigureList() carries a null uuid, null tags and
        // false.
        data class ConfigureList(
            val restaurantUuid: String? = null,
            val restaurantTags: List<String>? = null,
            val hasBlockedItemTags: Boolean = false
        ) : Action2()

        data class NavigateToRoute(val navigationRoute: NavigationRoute) : Action2()

        data class OnUpdateNavBarBadge(val badgeCounter: Int) : Action2()

        // A singleton with no payload.
        object Empty : Action2()
    }

    enum class Availability {
        AVAILABLE, UNAVAILABLE
    }
}
