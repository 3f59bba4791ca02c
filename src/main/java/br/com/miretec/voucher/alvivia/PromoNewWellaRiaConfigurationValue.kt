/*
 * Holds a configuration string that defaults to the text {}, and @Keep protects the class from
 * code shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoNewWellaRiaConfigurationValue(
    val configuration: String = "{}"
)
