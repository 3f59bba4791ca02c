/*
 * Holds one enabled flag that is false unless given, and @Keep stops shrinking from removing the
 * class.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class UseCustomVoucherIconValue(
    val enabled: Boolean = false
)
