/*
 * Wraps one boolean setting that reads as false unless a value sets it.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CheckForAppUpdatesValue(val enabled: Boolean = false)
