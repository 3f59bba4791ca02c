/*
 * Drives a voucher details screen by mapping four PaymentDiscountVoucherState actions to
 * view-state updates, navigation events and tracking. Init stores the voucher in viewState.message
 * and sets the button flags. For a non-null voucher, Init also marks it as viewed and then posts a
 * refreshed nav-bar badge count. Failure and Success read the voucher that Init stored, so before
 * Init they see null. Idle needs no voucher and always opens My Vouchers.
 */
package app.dashboard.factory

import androidx.lifecycle.viewModelScope
import app.bag.BagOrigin
import app.bag.ListType
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.paymentdiscount.HomeViewModel
import app.paymentdiscount.PaymentDiscountVoucherState
import app.profile.di3.VoucherEventsRouter
import app.screen2.RestaurantMode
import app.screen2.Screen
import app.screen2.Voucher
import app.screen2.VoucherKind
import kotlinx.coroutines.launch
import login.SuspendIntSource
import validation.BaseViewModel
import voucher5.VoucherSelectionListener

class VoucherDetailsViewModel(
    private val eventsRouter: VoucherEventsRouter,
    private val markVoucherAsViewed: VoucherSelectionListener,
    private val getTotalNavBarBadgeCounter: SuspendIntSource,
) : BaseViewModel<HomeViewModel, PaymentDiscountVoucherState>() {
    override val viewState = HomeViewModel()

    /**
     * Each action maps to exactly one handler: Failure opens the voucher's destination and Success
     * reports a voucher view.
     */
    override fun dispatchViewAction(viewAction: PaymentDiscountVoucherState) {
        when (viewAction) {
            is PaymentDiscountVoucherState.Init -> onVoucherLoaded(viewAction.voucher)
            is PaymentDiscountVoucherState.Idle -> emitVoucherDetailsPage()
            is PaymentDiscountVoucherState.Failure -> handleVoucherAction()
            is PaymentDiscountVoucherState.Success -> routeVoucherEvent()
        }
    }

    private fun updateVoucherState(voucher: Voucher?) {
        // message is the single copy of the current voucher; handleVoucherAction,
        // emitDetailsAction and routeVoucherEvent all read it back later.
        viewState.message.value = voucher
        updateButtonState(voucher)
    }

    private fun updateButtonState(voucher: Voucher?) {
        // A match on either restaurant type implies the voucher is non-null, which is why
        // voucher.actionButtonLabel needs no null check; a null voucher falls into the else
        // branch.
        if (voucher?.voucherType == RestaurantMode.RESTAURANT_LIST || voucher?.voucherType == RestaurantMode.RESTAURANT) {
            viewState.loading.value = true
            viewState.state.value = voucher.actionButtonLabel
        } else {
            // Only loading is reset here, so state keeps whatever label an earlier restaurant
            // voucher put in it.
            viewState.loading.value = false
        }
    }

    private fun handleVoucherAction() {
        // A null message or any other voucher type falls into else, so Failure before Init does
        // nothing.
        when (viewState.message.value?.voucherType) {
            RestaurantMode.RESTAURANT_LIST -> emitDetailsAction()
            RestaurantMode.RESTAURANT -> {
                // A RESTAURANT voucher with no restaurantId opens nothing.
                viewState.message.value?.restaurantId?.let {
                    emitVoucherDetails(it)
                }
            }
            else -> {
                // Other voucher types need no action
            }
        }
    }

    private fun onVoucherLoaded(voucher: Voucher?) {
        updateVoucherState(voucher)
        // The view state is updated even for a null voucher, but marking it viewed and refreshing
        // the badge need a real voucher code.
        voucher?.let {
            updateProfileBadgeCounter(it)
        }
    }

    private fun emitVoucherDetails(restaurantId: String) {
        // Assigned with value, unlike the discovery-list and badge events, which are delivered
        // with postValue.
        viewState.events.value = HomeViewModel.NavigationEvent.OpenRestaurantCard(
            restaurantUuid = restaurantId,
            origin = ListContext.VoucherList,
            bagOrigin = BagOrigin(ListType.CRM_RESTAURANT, BagOrigin.voucherOrigin()),
            accessPoint = AnalyticsPage.VOUCHER_DETAILS
        )
    }

    private fun emitVoucherDetailsPage() {
        // Uses no stored voucher, so this works even before Init has run.
        viewState.events.value =
            HomeViewModel.NavigationEvent.OpenMyVouchers(Screen.VOUCHER_DETAILS)

    }

    private fun emitDetailsAction() {
        // Both metadata fields must be present: with a discoveryId but a null listName,
        // emitVoucherAction emits nothing.
        val discoveryId = viewState.message.value?.metadata?.discoveryId
        val listName = viewState.message.value?.metadata?.listName
        emitVoucherAction(
            discoveryId = discoveryId,
            listName = listName,
            emit = { viewState.events.postValue(it) }
        )
    }

    /**
     * The caller supplies emit and so chooses how the event is delivered; emitDetailsAction posts
     * it to viewState.events.
     */
    private fun emitVoucherAction(
        discoveryId: String?,
        listName: String?,
        emit: (HomeViewModel.NavigationEvent) -> Unit,
    ) {
        if (discoveryId != null && listName != null) {
            emit(
                HomeViewModel.NavigationEvent.OpenDiscoveryContentList(
                    discoveryId = discoveryId,
                    listName = listName,
                    accessPoint = VoucherKind.DETAIL
                )
            )
        }
    }

    private fun routeVoucherEvent() {
        // Passes the stored voucher as it is, which is null if Init has not run or carried null.
        eventsRouter.trackVoucherView(viewState.message.value)
    }

    private fun updateProfileBadgeCounter(voucher: Voucher) {
        // Order matters here: the voucher is marked as viewed before the counter is fetched, so
        // the posted count is read after the mark.
        viewModelScope.launch {
            markVoucherAsViewed.onVoucherSelected(voucher.code)
            viewState.events.postValue(
                HomeViewModel.NavigationEvent.UpdateProfileBadge(getTotalNavBarBadgeCounter())
            )
        }
    }
}
