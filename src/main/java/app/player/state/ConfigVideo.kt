/*
 * Bundles channel volumes, source, loop flag, surface holder and start position for playback.
 */
package app.player.state

import android.view.SurfaceHolder

data class ConfigVideo(
    val leftVolume: Float,
    val rightVolume: Float,
    val videoSource: String,
    val inLoop: Boolean,
    val holder: SurfaceHolder,
    val currentPosition: Int
)
