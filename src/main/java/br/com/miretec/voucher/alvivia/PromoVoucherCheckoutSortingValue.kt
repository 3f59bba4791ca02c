/*
 * Holds one enabled flag that defaults to false, and @Keep stops shrinking from removing or
 * renaming the class.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoVoucherCheckoutSortingValue(
    val enabled: Boolean = false
)
