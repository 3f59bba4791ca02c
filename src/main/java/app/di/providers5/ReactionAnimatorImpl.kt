/*
 * Shows the hint animation on a Lottie view. It attaches a HideOnEndListener, makes the view
 * visible and plays the animation, so the view is hidden again once playback ends or is cancelled.
 */
package app.di.providers5

import android.view.View
import app.resources.AppResources
import com.airbnb.lottie.LottieAnimationView

internal class ReactionAnimatorImpl : ReactionAnimator {

    override fun animate(lottieView: LottieAnimationView) {
        if (!lottieView.isAnimating) {
            showAnimation(lottieView)
        } else {
            // A running animation is stopped and moved to its last frame before the hint starts
            // again.
            lottieView.cancelAnimation()
            lottieView.setProgress(1f)
            showAnimation(lottieView)
        }
    }

    private fun attachHideListener(lottieView: LottieAnimationView) {
        lottieView.addAnimatorListener(HideOnEndListener(lottieView))
    }

    private fun showAnimation(lottieView: LottieAnimationView) {
        attachHideListener(lottieView)
        lottieView.setAnimation(AppResources.AnimationRes.hintAnimation)
        lottieView.visibility = View.VISIBLE
        lottieView.playAnimation()
    }
}
