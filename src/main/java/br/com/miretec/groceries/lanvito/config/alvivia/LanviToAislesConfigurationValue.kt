/*
 * Holds two flags: seeAllEnabled defaults to off, and gridEnabled defaults to on.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToAislesConfigurationValue(
    val seeAllEnabled: Boolean = false,
    val gridEnabled: Boolean = true
)
