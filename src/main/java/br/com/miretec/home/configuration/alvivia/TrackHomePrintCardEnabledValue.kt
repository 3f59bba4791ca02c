/*
 * Holds a single boolean setting that stays false unless a value supplies it.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class TrackHomePrintCardEnabledValue(val enabled: Boolean = false)
