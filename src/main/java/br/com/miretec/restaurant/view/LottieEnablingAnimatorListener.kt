/*
 * Switches a Lottie view's enabled flag off when its animation starts and back on when the
 * animation ends or is cancelled. Repeats leave the flag alone.
 */
package br.com.miretec.restaurant.view

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

// Keeps the view disabled while its animation is running.
class LottieEnablingAnimatorListener(
    private val view: LottieAnimationView,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.isEnabled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        view.isEnabled = true
    }

    /**
     * Cancelling re-enables the view too, so it does not stay disabled after an interrupted run.
     */
    override fun onAnimationCancel(animation: Animator) {
        view.isEnabled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
