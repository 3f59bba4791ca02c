/*
 * Unavailable-voucher list page that lazily takes its LanroNoViewModel from the activity scope and
 * reports fixed dialog flags.
 */
package br.com.miretec.voucher.view

import app.dashboard.factory.LanroNoViewModel

class VoucherUnavailableListFragment : BaseVoucherUnavailableListFragment() {

    private val listViewModel: LanroNoViewModel by lazy {
        getActivityViewModel(LanroNoViewModel::class.java)
    }

    fun isDialogEnabled(): Boolean = false

    fun isDialogCancelable(): Boolean = true

    override fun getViewModel(): LanroNoViewModel = listViewModel
}
