// Stand-in for the minified names of Lottie's LottieAnimationView methods that the reaction animator, the menu options adapter and the driver-tip plugin call.
package app.di.providers5

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** isAnimating() */
fun LottieAnimationView.s(): Boolean = isAnimating

/** cancelAnimation() */
fun LottieAnimationView.l() = cancelAnimation()

/** addAnimatorListener(listener) */
fun LottieAnimationView.i(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

/** enableMergePathsForKitKatAndAbove(enable) */
fun LottieAnimationView.o(enable: Boolean) = enableMergePathsForKitKatAndAbove(enable)

/** playAnimation() */
fun LottieAnimationView.x() = playAnimation()

/** removeAllAnimatorListeners() */
fun LottieAnimationView.y() = removeAllAnimatorListeners()
