/*
 * Holds a single on/off setting that defaults to false.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaAwarenessFlowEnabledValue(
    val enabled: Boolean = false
)
