/*
 * Sets a favorite Lottie view to a resting frame from a boolean and a theme, without playing it or
 * adding listeners. The mapping matches the binder's initial state: true shows the inactive
 * resource and false the active one, in the chosen theme.
 */
package app.favorite.lottie

import android.view.View
import app.resources.AnimationRes
import com.airbnb.lottie.LottieAnimationView

class FavoriteAnimationRendererImpl : FavoriteAnimationRenderer {

    override fun render(
        lottieView: LottieAnimationView,
        favorited: Boolean,
        theme: FavoriteTheme
    ) {
        // For example, favorited=true with DARK loads INACTIVE_DARK; since animate is false, the
        // view always ends at progress 1.
        val animationRes = when (favorited) {
            true -> getInactiveAnimationRes(theme)
            else -> getActiveAnimationRes(theme)
        }
        playAnimation(lottieView, animationRes, animate = false)
    }

    private fun getActiveAnimationRes(theme: FavoriteTheme) = when (theme) {
        FavoriteTheme.CLEAR -> AnimationRes.ACTIVE_CLEAR
        FavoriteTheme.DARK -> AnimationRes.ACTIVE_DARK
    }

    private fun getInactiveAnimationRes(theme: FavoriteTheme) = when (theme) {
        FavoriteTheme.CLEAR -> AnimationRes.INACTIVE_CLEAR
        FavoriteTheme.DARK -> AnimationRes.INACTIVE_DARK
    }

    /**
     * A running animation is cancelled before the new resource is loaded, so render can interrupt
     * a transition that a click started.
     */
    private fun playAnimation(view: LottieAnimationView, animationRes: Int, animate: Boolean) {
        if (!view.isAnimating) {
            view.setAnimation(animationRes)
            if (animate && view.visibility == View.VISIBLE) {
                view.playAnimation()
            } else {
                view.cancelAnimation()
                view.progress = 1f
            }
        } else {
            view.cancelAnimation()
            view.setAnimation(animationRes)
            view.progress = 1f
        }
    }
}
