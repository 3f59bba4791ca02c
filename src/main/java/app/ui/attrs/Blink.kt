package app.ui.attrs

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view out and back in without end: each fade lasts duration and the first one starts
 * after startOffset. Clearing the view's animation stops it.
 */
fun View.blink(duration: Long, startOffset: Long) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = duration
    animation.startOffset = startOffset
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    startAnimation(animation)
}
