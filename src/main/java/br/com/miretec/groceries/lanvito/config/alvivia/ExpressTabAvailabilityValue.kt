/*
 * Wraps a single enabled flag, which is false when no value is supplied.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class ExpressTabAvailabilityValue(
    val enabled: Boolean = false
)
