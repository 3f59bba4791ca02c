/*
 * Exposes observable home-screen state to the UI: a navigation event stream, a voucher message, a
 * loading flag and a text state. Because navigation requests form a sealed hierarchy, a `when`
 * over NavigationEvent can cover every destination without an else branch.
 */
package app.paymentdiscount

import androidx.lifecycle.MutableLiveData
import app.bag.BagOrigin
import app.core.livedata.SingleLiveEvent2
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.screen2.Screen
import app.screen2.Voucher
import app.screen2.VoucherKind

class HomeViewModel() {
    val events = SingleLiveEvent2<NavigationEvent>()
    val message = MutableLiveData<Voucher>()
    val loading = MutableLiveData<Boolean>()
    val state = MutableLiveData<String>()
    /**
     * Each subclass carries only the arguments its destination needs, and the accessPoint type
     * differs per destination.
     */
    sealed class NavigationEvent {
        data class OpenDiscoveryContentList(
            val discoveryId: String,
            val listName: String,
            val accessPoint: VoucherKind
        ) : NavigationEvent()
        data class OpenRestaurantCard(
            val restaurantUuid: String,
            val origin: ListContext,
            val bagOrigin: BagOrigin,
            val accessPoint: AnalyticsPage
        ) : NavigationEvent()
        data class OpenMyVouchers(val accessPoint: Screen) : NavigationEvent()
        data class UpdateProfileBadge(val quantity: Int) : NavigationEvent()
    }
}
