/*
 * Holds an interval and a nullable ceiling, defaulting to 60 and 180.
 */
package br.com.miretec.mellara.config.alvivia

import androidx.annotation.Keep

@Keep
class CxMellaRaEventsPollingIntervalValue(
    val interval: Long = 60,
    val maxInterval: Long? = 180
)
