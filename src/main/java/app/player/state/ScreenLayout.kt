package app.player.state

import android.view.SurfaceHolder

/**
 * The surface the video is drawn on once the player has been created.
 */
data class ScreenLayout(
    val surfaceHolder: SurfaceHolder
)
