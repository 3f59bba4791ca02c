/*
 * Animator listener that hides a Lottie view once its animation ends or is cancelled: it sets the
 * view to GONE and cancels the animation. Start and repeat events do nothing.
 */
package app.di.providers5

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal class HideOnEndListener(
    private val lottieView: LottieAnimationView
) : Animator.AnimatorListener {

    private fun hideAndStop() {
        lottieView.visibility = View.GONE
        lottieView.cancelAnimation()
    }

    override fun onAnimationCancel(animation: Animator?) {
        hideAndStop()
    }

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator) {
        hideAndStop()
    }

    override fun onAnimationStart(animation: Animator?) {}
}
