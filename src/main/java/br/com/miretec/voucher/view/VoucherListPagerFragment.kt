/*
 * Gives the base voucher pager its two page fragments, available and unavailable, and a
 * LanroNoViewModel taken from the activity scope. newInstance stores the access point's label
 * string, not the Screen itself, under a fixed argument key.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import app.dashboard.factory.LanroNoViewModel
import app.screen2.Screen

class VoucherListPagerFragment : BaseVoucherListPagerFragment() {

    /**
     * This is scoped to the activity, so the pager and its list fragments share a single
     * LanroNoViewModel instance.
     */
    private val listViewModel: LanroNoViewModel by lazy { getActivityViewModel(LanroNoViewModel::class.java) }

    /**
     * Returns a new fragment on each call; none are cached here.
     */
    override fun createAvailableListFragment(): VoucherAvailableListFragment = VoucherAvailableListFragment()

    override fun createUnavailableListFragment(): VoucherUnavailableListFragment = VoucherUnavailableListFragment()
    override fun getViewModel(): LanroNoViewModel = listViewModel

    /**
     * Both dialog flags are fixed, whatever the arguments hold.
     */
    fun isDialogEnabled(): Boolean = false

    fun isDialogCancelable(): Boolean = true

    companion object {
        private const val KEY_ACCESS_POINT = "EXTRA_ACCESS_POINT"

        fun newInstance(accessPoint: Screen): VoucherListPagerFragment {
            val fragment = VoucherListPagerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ACCESS_POINT, accessPoint.label)
            fragment.arguments = bundle
            return fragment
        }
    }
}
