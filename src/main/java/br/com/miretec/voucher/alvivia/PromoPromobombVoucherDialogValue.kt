/*
 * Holds one enabled flag that is false unless given, and @Keep keeps the class through code
 * shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoPromobombVoucherDialogValue(
    val enabled: Boolean = false
)
