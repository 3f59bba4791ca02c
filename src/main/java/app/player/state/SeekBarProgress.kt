/*
 * Pairs preformatted remaining-time text with an integer seek bar progress value.
 */
package app.player.state

data class SeekBarProgress(
    val remainingTime:String,
    val progress:Int
)
