/*
 * Holds the player screen's width and height as integers.
 */
package app.player.state

data class ScreenSize(
    val width: Int,
    val height: Int
)
