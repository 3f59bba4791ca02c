package br.com.miretec.core.toolkit.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A horizontal bar for one step of the order progress, from 0 to 100. The step in progress is
 * animated: it pulses until setAnimate(false), which leaves it fully opaque again.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var pulse: ObjectAnimator? = null

    init {
        isIndeterminate = false
        max = MAX_PROGRESS
    }

    fun setAnimate(animate: Boolean) {
        pulse?.cancel()
        pulse = null
        alpha = 1f
        if (animate) {
            pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, PULSE_ALPHA).apply {
                duration = PULSE_DURATION_MS
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        pulse?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val PULSE_ALPHA = 0.4f
        const val PULSE_DURATION_MS = 800L
    }
}
