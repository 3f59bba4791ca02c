/*
 * Keyed cache of pre-applied vouchers that declares an abstract setter and getter for a single
 * voucher.
 */
package app.di.storage2

import app.screen2.PreApplyVoucher
import br.com.miretec.caching.core.KeyedCache

abstract class PreAppliedVoucherCacheBase : KeyedCache<String, PreApplyVoucher>() {

    abstract fun setPreAppliedVoucher(voucher: PreApplyVoucher?)
    abstract fun getPreAppliedVoucher(): PreApplyVoucher?
}
