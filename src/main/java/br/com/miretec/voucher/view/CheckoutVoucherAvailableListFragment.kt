/*
 * Checkout variant of the available voucher page. It gets its view model from the activity, hides
 * navigation and the bag, returns a discovery result through the activity result, and tags voucher
 * info requests as CHECKOUT.
 */
package br.com.miretec.voucher.view

import app.menu.AnalyticsPage
import app.screen2.VoucherKind
import voucher3.DiscoveryContentVoucherPluginResult
import app.dashboard.factory.WellaRiaAction
import app.dashboard.factory.WellaRiaViewModel
import app.dashboard.factory.VouchersViewModel

class CheckoutVoucherAvailableListFragment : BaseVoucherAvailableListFragment() {

    /**
     * Obtained through getActivityViewModel, the same way as in the checkout pager and unavailable
     * page.
     */
    override val viewModel: WellaRiaViewModel by lazy {
        getActivityViewModel(WellaRiaViewModel::class.java)
    }

    override fun hidesNavigation(): Boolean = true

    override fun isBagVisible(): Boolean = false

    override fun handleMerchantAction(action: VouchersViewModel.Action2.OpenDiscoveryRestaurantList) {
        // Missing metadata or fields fall back to empty strings, so a result is always set.
        val discoveryId = action.voucher.metadata?.discoveryId ?: ""
        val listName = action.voucher.metadata?.listName ?: ""
        setActivityResult(DiscoveryContentVoucherPluginResult(discoveryId, listName, action.accessPoint))
    }

    override fun onVoucherInfoClick(voucherCode: String) {
        viewModel.dispatchViewAction(WellaRiaAction.VoucherAccessAction(voucherCode, VoucherKind.CHECKOUT))
    }

    override fun onVoucherRemoved(voucherCode: String) {
        viewModel.showVoucherMessage(voucherCode, AnalyticsPage.CHECKOUT)
    }
}
