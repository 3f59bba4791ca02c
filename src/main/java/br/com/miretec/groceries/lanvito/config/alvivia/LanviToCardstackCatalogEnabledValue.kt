/*
 * Wraps one enabled flag, which stays false unless a value is supplied.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToCardstackCatalogEnabledValue(
    val enabled: Boolean = false
)
