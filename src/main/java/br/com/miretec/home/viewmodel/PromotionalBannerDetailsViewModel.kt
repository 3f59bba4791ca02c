/*
 * Looks up a voucher by code once: the first code pushed through setVoucherCode flows through a
 * mediator into voucherBusiness, and the result is published on voucher.
 */
package br.com.miretec.home.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.checkout.business.VoucherBusiness
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.core.events.PromotionalBannerUseCases
import javax.inject.Inject

class PromotionalBannerDetailsViewModel @Inject constructor(
        private val voucherBusiness: VoucherBusiness,
        private val useCases: PromotionalBannerUseCases
) : ViewModel() {

    private val voucherCode = MutableLiveData<String>()
    val voucher = MediatorLiveData<Voucher>()

    init {
        voucher.addSource(voucherCode) {
            // Removing the source makes the lookup one-shot, so later codes are ignored; a null
            // code is passed to the lookup as is.
            voucher.removeSource(voucherCode)
            val localVoucher = voucherBusiness.getVoucherByCode(it)
            voucher.value = localVoucher
        }
    }

    fun setVoucherCode(code: String?) {
        voucherCode.value = code
    }

}
