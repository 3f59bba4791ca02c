/*
 * Holds one enabled flag whose default, without input, is false.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaEventsPollingEnabledValue(
    val enabled: Boolean = false
)
