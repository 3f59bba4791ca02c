/*
 * Kept holder for an optional remote string value, null when absent.
 */
package br.com.miretec.splash.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class RemoteUserSegmentValue(
    val value: String? = null
)
