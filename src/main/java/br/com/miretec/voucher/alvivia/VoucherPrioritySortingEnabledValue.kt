/*
 * Holds one enabled flag that defaults to false, and @Keep keeps the class and its field through
 * code shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class VoucherPrioritySortingEnabledValue(
    val enabled: Boolean = false
)
