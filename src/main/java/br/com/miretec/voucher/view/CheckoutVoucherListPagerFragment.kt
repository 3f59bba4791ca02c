/*
 * Checkout pager that supplies the checkout pages and an activity-level view model, and packs
 * launch values into the bundle keys the base class reads. The available page also gets this
 * fragment's target fragment and request code, so it reports to the same target.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import app.screen2.Screen
import app.dashboard.factory.WellaRiaViewModel

class CheckoutVoucherListPagerFragment : BaseVoucherListPagerFragment() {

    override fun isBagVisible(): Boolean = false

    override fun hidesNavigation(): Boolean = true

    private val listViewModel: WellaRiaViewModel by lazy {
        getActivityViewModel(WellaRiaViewModel::class.java)
    }

    /**
     * Returns the same lazily obtained instance on every call.
     */
    override fun getViewModel(): WellaRiaViewModel = listViewModel

    override fun createAvailableListFragment(): CheckoutVoucherAvailableListFragment {
        return CheckoutVoucherAvailableListFragment().apply {
            // Forwarded only when a target fragment is set; otherwise the page gets no target.
            this@CheckoutVoucherListPagerFragment.targetFragment?.let {
                setTargetFragmentWithCode(it, this@CheckoutVoucherListPagerFragment.targetRequestCode)
            }
        }
    }

    override fun createUnavailableListFragment(): CheckoutVoucherUnavailableListFragment =
        CheckoutVoucherUnavailableListFragment()

    companion object {

        fun newInstance(
            accessPoint: Screen,
            selectedPaymentTypeCode: String?,
            selectedPaymentMethod: String?,
            deepLinkVoucherCode: String?,
            availablePaymentsCodes: List<String>?,
            availablePaymentsType: List<String>?,
            voucherCodeApplied: String?,
            restaurantUuid: String?
        ): CheckoutVoucherListPagerFragment = CheckoutVoucherListPagerFragment().apply {
            // The keys must match the ones the base class reads, or those values arrive as null.
            arguments = Bundle().apply {
                putString("EXTRA_ACCESS_POINT", accessPoint.label)
                putString("EXTRA_SELECTED_PAYMENT_TYPE_CODE", selectedPaymentTypeCode)
                putString("EXTRA_SELECTED_PAYMENT_METHOD", selectedPaymentMethod)
                putString("EXTRA_DEEPLINK_VOUCHER_CODE", deepLinkVoucherCode)
                putString("EXTRA_VOUCHER_CODE_APPLIED", voucherCodeApplied)
                // A null list is stored as an empty ArrayList, so at checkout the base class sees
                // an empty list, not null; for example, null codes become [].
                putStringArrayList(
                    "EXTRA_AVAILABLE_PAYMENTS_CODES",
                    ArrayList(availablePaymentsCodes?.toMutableList() ?: mutableListOf())
                )
                putStringArrayList(
                    "EXTRA_AVAILABLE_PAYMENTS_TYPE",
                    ArrayList(availablePaymentsType?.toMutableList() ?: mutableListOf())
                )
                // restaurantUuid is stored under the merchant id key.
                putString("EXTRA_MERCHANT_ID", restaurantUuid)
            }
        }
    }
}
