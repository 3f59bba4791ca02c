/*
 * Holds one enabled flag that is off unless set, and @Keep keeps the class and its field through
 * shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoNewWellaRiaEnabledValue(
    val enabled: Boolean = false
)
