/*
 * Seek bar listener whose touch start and stop callbacks do nothing, leaving only progress changes
 * to implement.
 */
package social.video.fullscreen

import android.widget.SeekBar

internal interface SocialVideoSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
