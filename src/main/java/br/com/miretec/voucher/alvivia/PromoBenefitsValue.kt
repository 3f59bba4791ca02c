/*
 * Holds a Long distance radius that defaults to 30, and @Keep protects the class from code
 * shrinking.
 */
package br.com.miretec.voucher.alvivia

import androidx.annotation.Keep

@Keep
class PromoBenefitsValue(
    val distanceRadius: Long = 30L
)
