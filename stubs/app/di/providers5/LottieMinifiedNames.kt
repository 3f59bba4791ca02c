// Stand-in for the minified names of Lottie's LottieAnimationView methods that this package's reaction animator calls.
package app.di.providers5

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** isAnimating() */
internal fun LottieAnimationView.s(): Boolean = isAnimating

/** cancelAnimation() */
internal fun LottieAnimationView.l() = cancelAnimation()

/** addAnimatorListener(listener) */
internal fun LottieAnimationView.i(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

/** playAnimation() */
internal fun LottieAnimationView.x() = playAnimation()

/** removeAllAnimatorListeners() */
internal fun LottieAnimationView.y() = removeAllAnimatorListeners()
