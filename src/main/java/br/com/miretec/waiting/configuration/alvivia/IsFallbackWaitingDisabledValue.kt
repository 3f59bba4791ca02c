/*
 * Holds a single enabled flag, which is false by default.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsFallbackWaitingDisabledValue(
    val enabled: Boolean = false
)
