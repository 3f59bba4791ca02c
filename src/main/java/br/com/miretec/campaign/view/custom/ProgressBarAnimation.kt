package br.com.miretec.campaign.view.custom

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/**
 * Animator that moves the bar from one progress value to another; null when both are equal.
 */
fun ProgressBar.animateProgress(from: Int, to: Int, duration: Long): ObjectAnimator? {
    if (from == to) return null
    return ObjectAnimator.ofInt(this, "progress", from, to).setDuration(duration)
}
