package br.com.miretec.voucher.view

import app.dashboard.factory.WellaRiaViewModel

/**
 * Unavailable tab at checkout; uses the same activity-scoped wallet view model as the pager.
 */
class CheckoutVoucherUnavailableListFragment : BaseVoucherUnavailableListFragment() {

    private val viewModel: WellaRiaViewModel by lazy {
        activityViewModel(WellaRiaViewModel::class.java)
    }

    override fun getViewModel(): WellaRiaViewModel = viewModel

    override val isCheckoutMode: Boolean
        get() = true

    override val isReadOnly: Boolean
        get() = false
}
