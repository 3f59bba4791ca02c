/*
 * Holds one active flag that defaults to false, and @Keep stops shrinking from removing or
 * renaming the class.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoPreAppliedVoucherValue(
    val active: Boolean = false
)
