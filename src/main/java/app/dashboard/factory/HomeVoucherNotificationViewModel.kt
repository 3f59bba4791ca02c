/*
 * Fetches the home voucher from its source once, when the view model is created, and posts it into
 * the view state's single-event live data; incoming view actions are ignored.
 */
package app.dashboard.factory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import validation.BaseViewModel
import voucher5.HomeVoucherSource

class HomeVoucherNotificationViewModel(
    override val viewState: HomeVoucherViewState,
    private val getHomeVoucher: HomeVoucherSource,
) : BaseViewModel<HomeVoucherViewState, HomeVoucherViewAction>() {

    init {
        fetchHomeVoucher()
    }

    private fun fetchHomeVoucher() {
        viewModelScope.launch {
            val voucher = viewState.voucherLiveData
            voucher.postValue(
                getHomeVoucher()
            )
        }
    }
    /**
     * Empty because HomeVoucherViewAction declares no subclasses, so there is nothing to handle.
     */
    override fun dispatchViewAction(viewAction: HomeVoucherViewAction) {
    }

}
