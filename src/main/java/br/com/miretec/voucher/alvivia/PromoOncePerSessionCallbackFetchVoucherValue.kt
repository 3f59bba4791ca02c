/*
 * Holds one enabled flag that defaults to false, and @Keep leaves the class intact when code is
 * shrunk.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoOncePerSessionCallbackFetchVoucherValue(
    val enabled: Boolean = false
)
