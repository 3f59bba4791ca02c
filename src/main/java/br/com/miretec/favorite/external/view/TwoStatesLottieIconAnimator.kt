package br.com.miretec.favorite.external.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Drives a Lottie icon that switches between two states, each shown by its own animation asset.
 * A tap switches to the other state and reports it through [onButtonStateChange].
 */
class TwoStatesLottieIconAnimator(
    private val view: LottieAnimationView,
    private val firstStateAnimation: Int,
    private val secondStateAnimation: Int,
    private val onButtonStateChange: (STATE) -> Unit
) {
    private var currentState: STATE? = null

    init {
        view.setOnClickListener {
            val nextState = if (currentState == STATE.SECOND) STATE.FIRST else STATE.SECOND
            setState(nextState, animate = true)
            onButtonStateChange(nextState)
        }
    }

    /**
     * Shows [state]; the animation is played only when [animate] is set and the state changes,
     * otherwise the icon jumps to the asset's last frame. [announce] reads the new state out to
     * accessibility services.
     */
    fun setState(state: STATE, animate: Boolean, announce: Boolean = false) {
        val changed = state != currentState
        currentState = state
        view.isSelected = state == STATE.SECOND
        view.cancelAnimation()
        view.setAnimation(if (state == STATE.SECOND) secondStateAnimation else firstStateAnimation)
        if (animate && changed && view.visibility == View.VISIBLE) {
            view.playAnimation()
        } else {
            view.progress = 1f
        }
        if (announce && view.contentDescription != null) {
            view.announceForAccessibility(view.contentDescription)
        }
    }
}
