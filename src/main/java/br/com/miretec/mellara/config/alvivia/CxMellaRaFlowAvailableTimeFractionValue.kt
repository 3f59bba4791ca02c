/*
 * Holds one fractional number, 0.5 unless a value overrides it.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaFlowAvailableTimeFractionValue(
    val fraction: Double = 0.5
)
