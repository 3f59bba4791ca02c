/*
 * Holds feed on/off flags, kept through code shrinking, defaulting to false.
 */
package br.com.miretec.container.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FeedEnabledValue(
    val enabled: Boolean = false,
    val tabEnabled: Boolean? = false
)
