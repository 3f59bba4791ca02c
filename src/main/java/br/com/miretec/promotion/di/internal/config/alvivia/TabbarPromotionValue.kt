/*
 * Holds tab-bar promotion config: an alias and an enabled flag, both with defaults.
 */
package br.com.miretec.promotion.di.internal.config.alvivia

import androidx.annotation.Keep

@Keep
class TabbarPromotionValue(
    val alias: String = "PROMOTAB_CO",
    val enabled: Boolean = true
)
