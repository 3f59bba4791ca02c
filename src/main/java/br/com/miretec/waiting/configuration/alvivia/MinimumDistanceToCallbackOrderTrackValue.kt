/*
 * Holds one Long distance threshold, 200 when not supplied.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class MinimumDistanceToCallbackOrderTrackValue(
    val minimumDistance: Long = 200L
)
