/*
 * Drives the home screen of the wallet feature. startObserving registers this object as the
 * config's action listener and emits Locked or Unlocked through uiEvents. When the feature is on,
 * it starts fetchHome, which runs the home, nearby-restaurant and purchase-modal requests
 * concurrently and merges their results into homeState. The remaining public methods log an
 * analytics event and then ask the navigator to move to another screen. Shared preferences hold
 * state across visits: whether the wallet was ever opened, and the id of a pending successful
 * transaction.
 */
package app.home

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evvedex.movilepaysdk.domain.home.HomeRepository
import com.evvedex.movilepaysdk.domain.sharedpreferences.EvveDexSharedPreferences
import com.evvedex.movilepaysdk.model.EvveDexHomeActivityItem
import com.evvedex.movilepaysdk.model.EvveDexHomeModel
import com.evvedex.movilepaysdk.model.EvveDexNearbyRestaurantsWidget
import com.evvedex.movilepaysdk.model.EvveDexPurchaseModal
import com.evvedex.movilepaysdk.model.NearbyRestaurant
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.extensions.buildModal
import com.evvedex.movilepaysdk.toolkit.extensions.getLocation
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexPaymentDetailsAction
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexScannerAction
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexTraceRouteAction
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationActions
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.view.EvveDexNearRestaurantBottomDialog

import app.analytics7.AnalyticsEventLogger
import app.analytics7.WalletAction
import app.elvirel.EvveDexConfig as SdkConfig

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel(
    override val navigator: Navigator,
    private val context: Context?,
    private val homeRepository: HomeRepository,
    val eventsUseCases: AnalyticsEventLogger,
    private val sharedPreferences: EvveDexSharedPreferences,
) : BaseEvveDexViewModel(navigator), SdkConfig.ActionListener {
    /**
     * Carries the lock decision as one-off events, while homeState holds the loading, content or
     * error state of the fetched data.
     */
    val uiEvents = SingleLiveEvent<HomeState>()

    fun openWallet(accessPoint: AccessPoint) {
        eventsUseCases.viewIfoodWallet(
            accessPoint,
            !sharedPreferences.hasOpenedWallet(),
            SdkConfig.featureEnabled,
        )
        sharedPreferences.updateHasOpenedWallet(true)
    }

    val homeState = MutableLiveData<HomeState>()

    /**
     * Both the position of the tapped restaurant and its distance go to analytics before the sheet
     * opens.
     */
    fun showNearbyRestaurantSheet(item: NearbyRestaurant, index: Int) {
        eventsUseCases.trackMerchantCounts(item.name, index, item.distance)
        navigator.showBottomSheetDialog(
            EvveDexNearRestaurantBottomDialog.Builder()
                .withRestaurant(item)
                .withPrimaryAction { dialog, nearbyRestaurant ->
                    traceRouteToRestaurant(nearbyRestaurant)
                    // The action runs first and the sheet is dismissed after the navigation
                    // request is made.
                    dialog.dismiss()
                }
                .withSecondaryAction { dialog, nearbyRestaurant ->
                    payAtRestaurant(nearbyRestaurant)
                    dialog.dismiss()
                }
                .build(),
        )
    }

    /**
     * A null restaurant does nothing: no analytics event and no navigation.
     */
    fun payAtRestaurant(item: NearbyRestaurant?) {
        item?.let {
            eventsUseCases.trackButtonTap(it.name, WalletAction.PAY)
            navigator.navigate(
                EvveDexScannerAction(NavigationActions.SCANNER.id, it.moneyRequestId),
                AccessPoint.HOME,
            )
        }
    }

    fun traceRouteToRestaurant(item: NearbyRestaurant?) {
        item?.let {
            eventsUseCases.trackButtonTap(it.name, WalletAction.TRACE_ROUTE)
            navigator.navigate(
                EvveDexTraceRouteAction(NavigationActions.TRACE_ROUTE.id, it.lat, it.long),
                AccessPoint.HOME,
            )
        }
    }

    /**
     * The category's title is passed along so the details screen can use it as its title.
     */
    fun openPaymentDetails(item: EvveDexHomeActivityItem) {
        navigator.navigate(
            EvveDexPaymentDetailsAction(
                NavigationActions.PAYMENT_DETAILS.id,
                item.identifier,
                item.category.identifier,
                item.category.detailsScreenTitle,
            ),
            AccessPoint.HOME,
        )
    }

    /**
     * Only a Success result shows a modal, so null or Error is ignored. If buildModal returns
     * null, nothing is shown, tracked or cleared.
     */
    private fun showPurchaseModal(purchaseModalResult: Result<EvveDexPurchaseModal>?) {
        if (purchaseModalResult is Result.Success) {
            val modal = purchaseModalResult.data.modal
            buildModal(modal, navigator, AccessPoint.HOME) { _, action ->
                action?.let {
                    eventsUseCases.openQrPriceInput(AccessPoint.HOME, it.id)
                }
            }?.also {
                navigator.showBottomSheetDialog(it)
                eventsUseCases.openSuccessScreen(AccessPoint.HOME, purchaseModalResult.data.modal.id)
                // Clearing the stored id makes the isNotEmpty check in fetchHome skip the modal
                // request on later fetches, so a given purchase's modal is shown once.
                sharedPreferences.updateLastSuccessfullTransactionId("")
            }
        }
    }

    fun startObserving() {
        SdkConfig.setActionListener(this)
        // The flag is read once per call, and data is fetched only in the unlocked branch.
        if (SdkConfig.featureEnabled) {
            uiEvents.value = HomeState.Unlocked
            fetchHome()
        } else {
            uiEvents.value = HomeState.Locked
        }
    }

    /**
     * Each optional request is started only when its condition holds, so its Deferred may be null.
     * The awaits then run in order, but the requests run concurrently.
     */
    private fun fetchHome() = viewModelScope.launch {
        homeState.value = HomeState.Loading
        val homeResult = viewModelScope.async {
            val location = context?.getLocation() ?: SdkConfig.currentLocation?.invoke()
            homeRepository.getEvveDexHome(location = location)
        }
        val location = context?.getLocation() ?: SdkConfig.currentLocation?.invoke()

        // Restaurants are requested only when the paymentEnabled lambda exists and returns true.
        // Otherwise restaurantResults reaches handleHomeResults as null.
        val restaurantResult = SdkConfig.paymentEnabled?.invoke()
            ?.takeIf { it }
            ?.let {
                viewModelScope.async {
                    homeRepository.getNearbyRestaurants(location = location)
                }
            }
        // A purchase modal is only requested while a successful transaction is pending
        val purchaseModalResult = sharedPreferences
            .lastSuccessfullTransactionId
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewModelScope.async {
                    homeRepository.getPurchaseSuccessModal(it)
                }
            }

        handleHomeResults(
            homeResult.await(),
            restaurantResult?.await(),
            purchaseModalResult?.await(),
        )
    }

    private fun handleHomeResults(
        homeResult: Result<EvveDexHomeModel>?,
        restaurantResults: Result<EvveDexNearbyRestaurantsWidget>?,
        purchaseModalResult: Result<EvveDexPurchaseModal>?,
    ) {
        // A null homeResult or any other Result type matches else, which leaves homeState at
        // Loading.
        when (homeResult) {
            is Result.Success -> {
                if (restaurantResults is Result.Success) {
                    // For example, with five widgets the restaurants go in at index 2, and with
                    // one widget at index 1, which is the end. An empty restaurant list adds no
                    // widget.
                    val nearbyResult = restaurantResults.data
                    if (nearbyResult.restaurants.isNotEmpty()) {
                        // Nearby restaurants go into the third slot of the home widgets, or last when fewer exist
                        homeResult.data.widgets.add(2.coerceAtMost(homeResult.data.widgets.size), nearbyResult)
                    }
                }

                homeState.value =
                    HomeState.Content(homeResult.data)
                // The modal appears only after home content loads. If the home request fails, the
                // transaction id stays stored and the next fetch asks again.
                showPurchaseModal(purchaseModalResult)
            }

            is Result.Error -> {
                homeState.value = HomeState.Error
            }

            else -> {}
        }
    }

    fun logFunctionCall(functionName: String) {
        eventsUseCases.trackFunctionCall(functionName)
    }

    /**
     * Refetches data without rechecking the feature flag or emitting a new lock event.
     */
    fun refresh() {
        fetchHome()
    }
}
