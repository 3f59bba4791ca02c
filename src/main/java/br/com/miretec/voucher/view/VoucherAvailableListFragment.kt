/*
 * Wallet version of the available-voucher list, built on BaseVoucherAvailableListFragment.
 * Merchant actions open a discovery page only when the voucher metadata carries a discoveryId.
 * Info clicks dispatch a WALLET access action, and removals show a message tagged with the wallet
 * analytics page. Both the bag and navigation are hidden.
 */
package br.com.miretec.voucher.view

import tracking.accesspoint.ListAccessPoint
import app.menu.AnalyticsPage
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.navigation6.PageId
import app.screen2.VoucherKind
import app.dashboard.factory.LanroNoViewModel
import app.dashboard.factory.WellaRiaAction
import app.dashboard.factory.VouchersViewModel

class VoucherAvailableListFragment : BaseVoucherAvailableListFragment() {

    /**
     * Built lazily on first access through getActivityViewModel.
     */
    override val viewModel: LanroNoViewModel by lazy {
        getActivityViewModel(LanroNoViewModel::class.java)
    }

    override fun handleMerchantAction(action: VouchersViewModel.Action2.OpenDiscoveryRestaurantList) {
        // Without metadata or a discoveryId nothing opens, and the title may be null.
        action.voucher.metadata?.discoveryId?.let {
            discoveryPageNavigator.showDiscoveryPage(
                pageId = PageId.PageIdById(it),
                title = action.voucher.metadata?.listName,
                listAccessPoint = ListAccessPoint.WALLET,
                tabOrigin = TabOrigin.Profile
            )
        }
    }

    override fun onVoucherInfoClick(voucherCode: String) {
        viewModel.dispatchViewAction(WellaRiaAction.VoucherAccessAction(voucherCode, VoucherKind.WALLET))
    }

    override fun onVoucherRemoved(voucherCode: String) {
        viewModel.showVoucherMessage(voucherCode, AnalyticsPage.VOUCHER_WALLET)
    }

    override fun isBagVisible(): Boolean = false

    override fun hidesNavigation(): Boolean = true
}
