/*
 * Holds an enable flag, a minutes count defaulting to 15, and an optional differentItems value.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToImperfectJourneyConfigurationValue(
    val enable: Boolean = false,
    val minutes: Long = 15,
    val differentItems: Double? = null
)
