/*
 * Holds a single boolean switch that stays false by default.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaHandshakeFlowEnabledValue(
    val enabled: Boolean = false
)
