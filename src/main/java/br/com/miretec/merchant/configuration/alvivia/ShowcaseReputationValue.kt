/*
 * Carries a single enabled flag defaulting to false, preserved by @Keep.
 */
package br.com.miretec.merchant.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ShowcaseReputationValue(
    val enabled: Boolean = false
)
