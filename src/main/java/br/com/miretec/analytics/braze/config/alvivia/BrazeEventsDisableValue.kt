/*
 * Carries one enabled flag, false by default, and @Keep stops shrinkers removing it.
 */
package br.com.miretec.analytics.braze.config.alvivia

import androidx.annotation.Keep

@Keep
class BrazeEventsDisableValue(val enabled: Boolean = false)
