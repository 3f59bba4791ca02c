/*
 * Checkout variant of the unavailable page, with an activity-level view model and navigation and
 * bag hidden.
 */
package br.com.miretec.voucher.view

import app.dashboard.factory.WellaRiaViewModel

class CheckoutVoucherUnavailableListFragment : BaseVoucherUnavailableListFragment() {

    private val listViewModel: WellaRiaViewModel by lazy {
        getActivityViewModel(WellaRiaViewModel::class.java)
    }

    override fun getViewModel(): WellaRiaViewModel = listViewModel

    override fun hidesNavigation(): Boolean = true

    override fun isBagVisible(): Boolean = false
}
