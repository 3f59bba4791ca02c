/*
 * Pairs a button icon string with a content description that may be null.
 */
package app.player.state

data class PlayPauseButton(
    val icon: String,
    val contentDescription:String?
)
