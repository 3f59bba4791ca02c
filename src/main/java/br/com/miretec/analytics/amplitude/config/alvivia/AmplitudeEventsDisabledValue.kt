/*
 * Keep-annotated holder for a single enabled flag, false by default.
 */
package br.com.miretec.analytics.amplitude.config.alvivia

import androidx.annotation.Keep

@Keep
class AmplitudeEventsDisabledValue(val enabled: Boolean = false)
