/*
 * The contract for voucher loading. An implementation fills the LiveData fields after
 * subscribeToFeedUpdates receives a feed, and the lookups search the loaded vouchers by code.
 */
package br.com.miretec.checkout.business

import android.arch.lifecycle.MutableLiveData
import br.com.miretec.checkout.data.Voucher
import com.appboy.Appboy

interface VoucherBusiness {

    val vouchers: MutableLiveData<List<Voucher>>
    val vouchersValidCount: MutableLiveData<Int>
    val vouchersValidForCheckoutCount: MutableLiveData<Int>
    val nonExpiredVouchers: MutableLiveData<List<Voucher>>

    fun subscribeToFeedUpdates(appboyInstance: Appboy)
    fun getVoucherByCode(voucherCode: String?): Voucher?
    fun getVoucherTitleByCode(voucherCode: String?): String?

}
