/*
 * Binds a favorite toggle Lottie view to one item's content. A disabled button hides the view. Any
 * other state shows that state's resting frame, sets a click that plays the transition and
 * dispatches the action, and installs one animator listener. The listener disables the view while
 * an animation runs. On the first animation whose start finds the stored flag unset, it starts the
 * masked item animation at start and moves the favorite to the item at end. bind must run again
 * with fresh content for a click to see a changed state.
 */
package app.favorite.lottie

import android.animation.Animator
import android.view.View
import app.favorite.lottie2.FavoriteAnimation
import app.resources.AnimationRes
import app.resources.AppStringResources
import chat.favorite.ButtonState
import com.airbnb.lottie.LottieAnimationView
import favorites2.FavoriteContent
import favorite.domain.BooleanAction
import favorite.domain.UnitAction

internal class FavoriteAnimationBinderImpl(
    private val firstFavoriteAnimator: FavoriteAnimation,
    private val isFirstFavoriteAnimationPlayedAlready: BooleanAction,
    private val setFirstFavoriteAnimationPlayed: UnitAction,
) : FavoriteAnimationBinder {

    override fun bind(
        lottieView: LottieAnimationView,
        itemView: View,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        theme: FavoriteTheme
    ) {
        if (isVisible(content)) {
            applyInitialAnimation(lottieView, content, theme)
            setClickListener(lottieView, content, dispatchFavoriteAction, theme)
            setupAnimatorListener(lottieView, itemView)
            updateAccessibility(lottieView, content.favoriteButtonState == ButtonState.Favorited)
            lottieView.visibility = View.VISIBLE
        } else {
            // This branch leaves the click listener and animator listener from any earlier bind in
            // place.
            lottieView.visibility = View.GONE
        }
    }

    private fun isVisible(content: FavoriteContent) = content.favoriteButtonState != ButtonState.Disabled

    /**
     * Shows the resting frame without playing it: Favorited uses the inactive resource and every
     * other state uses the active one. For example, Favorited with DARK jumps to INACTIVE_DARK at
     * progress 1.
     */
    private fun applyInitialAnimation(lottieView: LottieAnimationView, content: FavoriteContent, theme: FavoriteTheme) {
        if (content.favoriteButtonState == ButtonState.Favorited) {
            playAnimation(lottieView, getInactiveAnimationRes(theme), animate = false)
        } else {
            playAnimation(lottieView, getActiveAnimationRes(theme), animate = false)
        }
    }

    private fun setClickListener(
        lottieView: LottieAnimationView,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        theme: FavoriteTheme
    ) {
        // The lambda captures this content, so each click reports the state from the latest bind,
        // not any change made by dispatchFavoriteAction.
        lottieView.setOnClickListener { view ->
            onFavoriteClicked(content, lottieView, theme, dispatchFavoriteAction, view)
        }
    }

    /**
     * The flag only picks a branch. True sets the favorite description and exposes the view to
     * accessibility; false hides the view from accessibility and leaves any earlier description as
     * it was.
     */
    private fun updateAccessibility(view: View, visible: Boolean) {
        when {
            visible -> {
                view.contentDescription = view.context.getString(AppStringResources.favorite_content_description)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            !visible -> {
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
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
     * Re-enables the view in case an earlier animation left it disabled. It then clears listeners
     * from earlier binds of a reused view, so exactly one AnimatorStateListener reacts.
     */
    private fun setupAnimatorListener(lottieView: LottieAnimationView, itemView: View) {
        lottieView.apply {
            isEnabled = true
            removeAllAnimatorListeners()
            addAnimatorListener(AnimatorStateListener(lottieView, itemView))
        }
    }

    // Disables the view while animating and runs the first-favorite animation on the item when allowed.
    private inner class AnimatorStateListener(
        private val lottieView: LottieAnimationView,
        private val itemView: View
    ) : Animator.AnimatorListener {
        /**
         * Holds the decision made at start, because setFirstFavoriteAnimationPlayed runs during
         * start and the end step must still follow that decision.
         */
        private var shouldNotifyEnd = false

        override fun onAnimationStart(animation: Animator) {
            lottieView.isEnabled = false
            shouldNotifyEnd = !isFirstFavoriteAnimationPlayedAlready()
            if (shouldNotifyEnd) {
                firstFavoriteAnimator.showMaskedAnimation(itemView)
                setFirstFavoriteAnimationPlayed()
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            lottieView.isEnabled = true
            if (shouldNotifyEnd) {
                firstFavoriteAnimator.animateFavoriteToItem(lottieView, itemView)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // Re-enables the view so a cancelled animation does not leave it unclickable.
            lottieView.isEnabled = true
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun onFavoriteClicked(
        content: FavoriteContent,
        lottieView: LottieAnimationView,
        theme: FavoriteTheme,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        view: View
    ) {
        // Chooses by the state before the click, the reverse of the resting frames in
        // applyInitialAnimation. For example, a non-favorited item with CLEAR plays
        // INACTIVE_CLEAR.
        val animationRes = when (content.favoriteButtonState) {
            ButtonState.Favorited -> getActiveAnimationRes(theme)
            else -> getInactiveAnimationRes(theme)
        }
        playAnimation(lottieView, animationRes, animate = true)
        // Passes the opposite of the current state, so the favorite description is set only when
        // the item was not Favorited before this click.
        updateAccessibility(lottieView, content.favoriteButtonState != ButtonState.Favorited)
        dispatchFavoriteAction(content)
    }

    /**
     * If the view is idle, this loads the resource and plays it only when animate is true and the
     * view is VISIBLE; otherwise it snaps to the last frame. If an animation is already running,
     * it cancels it and snaps the new resource to progress 1, so a call during playback never
     * starts a second run.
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
