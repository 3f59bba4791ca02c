/*
 * Pairs the left and right channel volumes with the icon string to show.
 */
package app.player.state

data class MuteUnMuteButton(
    val leftVolume:Float,
    val rightVolume:Float,
    val icon:String)
