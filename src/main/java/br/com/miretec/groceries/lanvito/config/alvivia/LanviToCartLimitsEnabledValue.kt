/*
 * Carries a single enabled flag whose default leaves the feature switched off.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToCartLimitsEnabledValue(
    val enabled: Boolean = false
)
