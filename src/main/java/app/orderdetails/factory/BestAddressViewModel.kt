/*
 * Resolves the session's best address when a Load action arrives, with each Load starting its own
 * coroutine on viewModelScope. If the accuracy check says no fetch is needed, the work is skipped.
 * Otherwise a location is fetched and used to update the address. Without a location, a single
 * saved address is used instead. Every path ends by writing one status to viewState.state.
 */
package app.orderdetails.factory

import androidx.lifecycle.viewModelScope
import app.di.factories3.AddressAccuracyCheck
import app.di.factories3.BestAddressUpdater
import app.di.factories3.LocationFetcher
import app.di.factories3.SingleSavedAddressCheck
import app.di.factories3.SingleSavedAddressUpdater
import kotlinx.coroutines.launch
import validation.BaseViewModel

class BestAddressViewModel(
    private val needsToFetchBestAddress: AddressAccuracyCheck,
    private val updateBestAddress: BestAddressUpdater,
    private val fetchLocation: LocationFetcher,
    private val isUserLoggedWithSingleSavedAddress: SingleSavedAddressCheck,
    private val updateSessionWithSingleSavedAddress: SingleSavedAddressUpdater,
) : BaseViewModel<BestAddressState, BestAddressAction>() {

    override val viewState = BestAddressState()

    override fun dispatchViewAction(viewAction: BestAddressAction) {
        when(viewAction){
            is BestAddressAction.Load -> viewModelScope.launch{ init()}
        }
    }

    /**
     * Each branch sets exactly one status and returns. Pending is the only outcome when there is
     * neither a location nor a single saved address to fall back on.
     */
    private suspend fun init() {
        with(viewState.state){
            if(needsToFetchBestAddress.invoke().not()){
                value = BestAddressState.Status2.Done
                return
            }
            val location = fetchLocation.invoke()

            if (location == null) {
                if (isUserLoggedWithSingleSavedAddress.invoke()) {
                    updateSessionWithSingleSavedAddress.invoke()
                    value = BestAddressState.Status2.Done
                    return
                }
                value = BestAddressState.Status2.Pending
                return
            }

            updateBestAddress.invoke(location)
            value = BestAddressState.Status2.Done
        }
    }
}
