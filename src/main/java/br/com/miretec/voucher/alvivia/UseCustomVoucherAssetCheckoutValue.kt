/*
 * Holds one enabled flag that defaults to false, and @Keep keeps the class through code shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class UseCustomVoucherAssetCheckoutValue(
    val enabled: Boolean = false
)
