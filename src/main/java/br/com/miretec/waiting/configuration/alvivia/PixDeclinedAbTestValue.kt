/*
 * Holds one flag, false when built without arguments.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PixDeclinedAbTestValue(
    val enabled: Boolean = false
)
