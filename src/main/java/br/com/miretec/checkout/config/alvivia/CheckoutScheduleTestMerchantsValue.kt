/*
 * Holds merchant ids as one nullable string that is empty by default.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutScheduleTestMerchantsValue(
    val merchantIds: String? = ""
)
