package app.di.providers5

import com.airbnb.lottie.LottieAnimationView

/** Plays a one-shot reaction animation that hides the view when done. */
interface ReactionAnimator {
    /**
     * The view is made visible and then hidden again when the animation ends or is cancelled.
     */
    fun animate(lottieView: LottieAnimationView)
}
