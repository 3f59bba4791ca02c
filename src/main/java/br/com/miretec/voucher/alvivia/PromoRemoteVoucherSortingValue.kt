/*
 * Holds one enabled flag that defaults to false, and @Keep protects the class from code shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoRemoteVoucherSortingValue(
    val enabled: Boolean = false
)
