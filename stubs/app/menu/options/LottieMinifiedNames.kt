// Stand-in for the minified names of Lottie's LottieAnimationView methods that the menu options adapter calls.
package app.menu.options

import com.airbnb.lottie.LottieAnimationView

/** enableMergePathsForKitKatAndAbove(enable) */
internal fun LottieAnimationView.o(enable: Boolean) = enableMergePathsForKitKatAndAbove(enable)

/** isAnimating() */
internal fun LottieAnimationView.s(): Boolean = isAnimating

/** playAnimation() */
internal fun LottieAnimationView.x() = playAnimation()
