package app.favorite.lottie2

import android.content.Context
import app.favorite.lottie.FavoriteTheme
import app.resources.AnimationRes
import app.resources.AppStringResources
import br.com.miretec.favorite.external.view.STATE
import br.com.miretec.favorite.external.view.TwoStatesLottieIconAnimator
import com.airbnb.lottie.LottieAnimationView

/**
 * Builds the favourite button animators of the merchant screens: the plain button uses the DARK
 * animation set and the alternate one the CLEAR set. As in FavoriteAnimationBinderImpl, a
 * favourite shows the INACTIVE asset and the other state the ACTIVE one.
 */
class FavoriteButtonFactory {

    fun createLottieButton(
        view: LottieAnimationView,
        context: Context,
        onButtonStateChange: (STATE) -> Unit
    ): TwoStatesLottieIconAnimator = create(view, context, FavoriteTheme.DARK, onButtonStateChange)

    fun createAlternateLottieButton(
        view: LottieAnimationView,
        context: Context,
        onButtonStateChange: (STATE) -> Unit
    ): TwoStatesLottieIconAnimator = create(view, context, FavoriteTheme.CLEAR, onButtonStateChange)

    fun stateFor(isFavorite: Boolean): STATE = if (isFavorite) STATE.SECOND else STATE.FIRST

    private fun create(
        view: LottieAnimationView,
        context: Context,
        theme: FavoriteTheme,
        onButtonStateChange: (STATE) -> Unit
    ): TwoStatesLottieIconAnimator {
        view.contentDescription = context.getString(AppStringResources.favorite_content_description)
        return when (theme) {
            FavoriteTheme.CLEAR -> TwoStatesLottieIconAnimator(
                view, AnimationRes.ACTIVE_CLEAR, AnimationRes.INACTIVE_CLEAR, onButtonStateChange
            )
            FavoriteTheme.DARK -> TwoStatesLottieIconAnimator(
                view, AnimationRes.ACTIVE_DARK, AnimationRes.INACTIVE_DARK, onButtonStateChange
            )
        }
    }
}
