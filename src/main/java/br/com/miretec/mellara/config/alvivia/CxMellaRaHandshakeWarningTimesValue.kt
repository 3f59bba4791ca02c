/*
 * Pairs two whole-number durations, with defaults of 180 and 120.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaHandshakeWarningTimesValue(
    val warningTimeSeconds: Long = 180,
    val countdownTimeSeconds: Long = 120
)
