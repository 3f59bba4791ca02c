/*
 * Holds one enabled flag, which is false when no value is given.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsGoingToDestinationEnabledValue (
    val enabled: Boolean = false
)
