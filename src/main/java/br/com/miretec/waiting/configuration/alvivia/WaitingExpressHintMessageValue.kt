/*
 * Holds the express hint texts, an enabled switch and an optional limit in minutes; with no
 * arguments the hint is disabled and empty.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingExpressHintMessageValue(
    val mapMessage: String? = null,
    val driverMessage: String? = null,
    val addressMessage: String? = null,
    val enabled: Boolean = false,
    val limitTimeInMinutes: Double? = null,
)
