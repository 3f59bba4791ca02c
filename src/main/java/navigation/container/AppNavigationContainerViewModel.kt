/*
 * Drives the navigation bar's state. Once ObserveAddressAction is dispatched, it watches the
 * session address. For each distinct address it asks whether the express tab is enabled at those
 * coordinates, posts the tab's visibility and then posts a refreshed profile badge count. Each new
 * address cancels the previous check, so only the newest check can post. Both results reach the
 * screen through viewState.
 */
package navigation.container

import androidx.lifecycle.viewModelScope
import app.address.Address
import app.bag.AppDestination
import app.di.providers4.ExpressTabEnabledSource
import app.feed.factory.ObserveSession
import app.result2.Result2 as Result
import badge.model.Badge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import login.SuspendIntSource
import validation.BaseViewModel

class AppNavigationContainerViewModel(
    private val getSessionAddressFlow: ObserveSession,
    private val shouldShowJaldaTecUseCase: ExpressTabEnabledSource,
    private val getTotalNavBarBadgeCounter: SuspendIntSource
) : BaseViewModel<AppNavigationContainerViewState, NavigationViewAction>() {

    override val viewState = AppNavigationContainerViewState()

    private var addressState: Address? = null

    /**
     * Holds the running check so a newer address can cancel it before it posts a visibility for an
     * older address.
     */
    private var checkJob: Job? = null

    /**
     * Suspends to fetch the current counter, then posts it as the profile tab's badge. postValue
     * lets this run from any thread.
     */
    private suspend fun reloadBadge() {
        viewState.badge.postValue(
            Badge(
                getTotalNavBarBadgeCounter(),
                AppDestination.PROFILE
            )
        )
    }

    private fun showExpressTab() {
        // Posts only when nothing is set yet or the tab is Hidden, so observers of the single-shot
        // event are not sent a repeat Visible.
        if (viewState.expressTabVisibility.value == null ||
            viewState.expressTabVisibility.value == ExpressTabVisibility.Hidden
        ) {
            viewState.expressTabVisibility.postValue(ExpressTabVisibility.Visible)
        }
    }

    private fun hideExpressTab() {
        // Mirrors showExpressTab: posts Hidden only when the value is unset or currently Visible.
        if (viewState.expressTabVisibility.value == null ||
            viewState.expressTabVisibility.value == ExpressTabVisibility.Visible
        ) {
            viewState.expressTabVisibility.postValue(ExpressTabVisibility.Hidden)
        }
    }

    private fun observeAddressState() {
        // distinctUntilChanged drops an address equal to the previous one, so the same address
        // does not start another check.
        getSessionAddressFlow()
            .distinctUntilChanged()
            .onEach { address ->
                this.addressState = address
                checkShouldShowJaldaTec(address)
            }
            .launchIn(viewModelScope)
    }

    private fun checkShouldShowJaldaTec(address: Address?) {
        checkJob?.cancel()
        checkJob = viewModelScope.launch {
            // A null address, or a missing latitude or longitude, ends the check without changing
            // visibility or the badge.
            val addressLatitude = address?.latitude ?: return@launch
            val addressLongitude = address.longitude ?: return@launch

            val shouldShowJaldaTecResult =
                shouldShowJaldaTecUseCase.isExpressTabEnabled(addressLatitude, addressLongitude)

            when (shouldShowJaldaTecResult) {
                is Result.Success -> {
                    if (shouldShowJaldaTecResult.value) {
                        showExpressTab()
                    } else {
                        hideExpressTab()
                    }

                    reloadBadge()
                }
                is Result.Failure -> {
                    // A failed lookup hides the tab. Both outcomes reload the badge after
                    // visibility, so the badge refreshes only when coordinates were present.
                    hideExpressTab()
                    reloadBadge()
                }
            }
        }
    }

    override fun dispatchViewAction(viewAction: NavigationViewAction) {
        // ObserveAddressAction is the only action. It starts watching the address.
        when (viewAction) {
            is NavigationViewAction.ObserveAddressAction -> observeAddressState()
        }
    }
}
