/*
 * Routes NavigationTarget actions. A restaurant target stores its uuid in the view model, and an
 * access point target is handed to the tracker.
 */
package wallet

import app.analytics4.AccessPointTracker
import app.navigation3.LoadState
import app.navigation5.NavigationTarget
import app.navigation5.NavigationViewState
import app.ui.asExhaustive
import validation.BaseViewModel

internal class WalletViewModel(
    override val viewState: NavigationViewState,
    private val walletEventRouter: AccessPointTracker
) : BaseViewModel<NavigationViewState, NavigationTarget>() {

    /**
     * Holds the last restaurant uuid received; a target carrying null clears it.
     */
    private var restaurantUuid: String? = null

    override fun dispatchViewAction(viewAction: NavigationTarget) {
        // Calling asExhaustive on the when makes it an expression, which Kotlin requires to cover
        // every NavigationTarget case.
        when (viewAction) {
            is NavigationTarget.RestaurantTarget -> {
                setRestaurantUuid(viewAction.restaurantUuid)
            }
            is NavigationTarget.AccessPointTarget -> {
                handleWalletEvent(viewAction.accessPoint)
            }
        }.asExhaustive()
    }

    private fun setRestaurantUuid(uuid: String?) {
        restaurantUuid = uuid
    }

    private fun handleWalletEvent(accessPoint: LoadState) {
        walletEventRouter.trackAccessPoint(accessPoint)
    }
}
