/*
 * Contract for storing, clearing with null, and reading a guided voucher per merchant id.
 */
package app.di.storage2

import app.screen2.GuidedVoucher

interface MerchantVoucherStore {

    fun setVoucher(voucher: GuidedVoucher?, merchantId: String)
    fun getVoucher(merchantId: String): GuidedVoucher?
}
