/*
 * Holds the home voucher in a single-event live data that the view model fills once at creation.
 */
package app.dashboard.factory

import app.core.livedata.SingleLiveEvent2
import app.screen2.Voucher

class HomeVoucherViewState {
    val voucherLiveData =
        SingleLiveEvent2<Voucher>()
}
