/*
 * Drives a Lottie like button and its count label. bind stores whether reaction counts are enabled
 * in countsEnabled and draws the current state without animation. It then puts one click listener
 * on both views, plus an animator listener that blocks taps while an animation runs. Each click
 * runs bindAnimated, which plays the toggle animation and updates the count through the
 * ReactionsCountUseCase. It also flips the text colour and content description and passes the
 * content to the dispatch callback. bind must run before bindAnimated, since every count step
 * reads countsEnabled.
 */
package app.di.providers5

import android.animation.Animator
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dynamiccontent.DynamicContentConfig
import app.like.data.LikeData
import app.resources.AppResources
import app.ui.attrs.setEnabledDebounced
import com.airbnb.lottie.LottieAnimationView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class LikeButtonPresenter(
    private val dynamicContentConfigService: DynamicContentConfig,
    private val reactionsCountUseCase: ReactionsCountUseCase
) : LikeButtonBinder {

    /**
     * Set only in bind, from the dynamic config; until bind runs it is false and no count text is
     * written.
     */
    private var countsEnabled = false

    override fun bind(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        dispatchLikeAction: (LikeData, Boolean) -> Unit
    ) {
        countsEnabled = dynamicContentConfigService.isReactionsCountEnabled()
        applyContentState(lottieView, textView, content)
        setupClickListener(lottieView, textView, content, dispatchLikeAction)
        setupLottieView(lottieView)
        applyContentDescription(lottieView, content.isLiked)
    }

    override fun bindAnimated(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        dispatchLikeAction: (LikeData, Boolean) -> Unit,
        isInitializingWithLoggedInUser: Boolean
    ) {
        // Three cases. Liked, from a user click (initializing false): plays the like animation and
        // shows the count minus one. Liked while initializing: plays the unlike animation and
        // leaves the count label as it was. Not liked: plays the unlike animation and shows the
        // count plus one, e.g. a stored count of 10 becomes 11.
        if (content.isLiked && !isInitializingWithLoggedInUser) {
            applyLikedState(lottieView, textView, content)
        } else if (content.isLiked) {
            applyUnlikedState(lottieView, textView, content, true)
        } else {
            applyUnlikedState(lottieView, textView, content, false)
        }

        // Colour and description show the toggled state, but dispatchLikeAction still receives the
        // content exactly as passed in, with its old isLiked value.
        val isLiked = content.isLiked.not()
        applyTextColor(textView, isLiked)
        applyContentDescription(lottieView, isLiked)
        dispatchLikeAction(content, isInitializingWithLoggedInUser)
    }

    private fun applyContentState(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData
    ) {
        applyTextColor(textView, content.isLiked)

        // Unchanged shows the stored count as is; with ReactionsCountCalculator a null count
        // becomes 0, which setCountText shows as an empty label.
        if (countsEnabled) {
            val count = reactionsCountUseCase.calculateCount(content, ReactionState.Unchanged)
            setCountText(count, textView)
        }

        // Static frame: the last frame of the unlike animation for liked content, and of the like
        // animation otherwise.
        if (content.isLiked) {
            playStateAnimation(lottieView, AppResources.AnimationRes.unlikeAnimation, animate = false)
        } else {
            playStateAnimation(lottieView, AppResources.AnimationRes.likeAnimation, animate = false)
        }
    }

    private fun setupLottieView(lottieView: LottieAnimationView) {
        lottieView.isEnabled = true
        // Clears every listener already attached to this view, so binding the same view again does
        // not stack handlers.
        lottieView.removeAllAnimatorListeners()
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                // Disabled while playing so taps during an animation are ignored; end and cancel
                // both enable it again.
                lottieView.isEnabled = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                lottieView.isEnabled = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                lottieView.isEnabled = true
            }
        })
    }

    private fun setupClickListener(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        dispatchLikeAction: (LikeData, Boolean) -> Unit
    ) {
        // One listener serves both views. It captures the content given to bind, so every click
        // toggles relative to that content until bind is called again.
        val listener = View.OnClickListener { v ->
            v.setEnabledDebounced()
            bindAnimated(
                lottieView = lottieView,
                textView = textView,
                content = content,
                dispatchLikeAction = dispatchLikeAction,
                isInitializingWithLoggedInUser = false
            )
        }
        lottieView.setOnClickListener(listener)
        textView.setOnClickListener(listener)
    }

    private fun applyLikedState(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData
    ) {
        playStateAnimation(lottieView, AppResources.AnimationRes.likeAnimation, animate = true)
        if (countsEnabled) {
            val updatedCount = reactionsCountUseCase.calculateCount(content, ReactionState.Removed)
            setCountText(updatedCount, textView)
        }
    }

    private fun applyUnlikedState(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        isCreating: Boolean
    ) {
        playStateAnimation(lottieView, AppResources.AnimationRes.unlikeAnimation, animate = true)
        // When isCreating is true the count is not recalculated, so the label keeps its previous
        // text.
        if (countsEnabled && !isCreating) {
            val updatedCount = reactionsCountUseCase.calculateCount(content, ReactionState.Added)
            setCountText(updatedCount, textView)
        }
    }

    private fun applyTextColor(textView: TextView, isLiked: Boolean) {
        if (isLiked) {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    AppResources.ColorRes.likedColor
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    AppResources.ColorRes.unlikedColor
                )
            )
        }
    }

    private fun applyContentDescription(lottieView: LottieAnimationView, isLiked: Boolean) {
        val description = if (isLiked) {
            lottieView.context.getString(AppResources.AppStringResources.likedDescription)
        } else {
            lottieView.context.getString(AppResources.AppStringResources.unlikedDescription)
        }
        lottieView.contentDescription = description
    }

    private fun setCountText(count: Long, textView: TextView) {
        // The separator is fixed to '.' so the abbreviated counts read the same in every locale.
        val formatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
        val formatter = DecimalFormat("#.#", formatSymbols)

        val total = count.toDouble()
        // Thresholds are checked from the largest down. '#.#' keeps at most one decimal and drops
        // a trailing zero: 1500 gives "1.5K" and 2_000_000 gives "2M". 999 gives "999" only if it
        // reaches getReactionsMinimum(); otherwise the label is empty. Zero is always empty.
        val text = when {
            count == 0L -> ""
            total / 1_000_000_000.0 >= 1.0 -> "${formatter.format(total / 1_000_000_000.0)}B"
            total / 1_000_000.0 >= 1.0 -> "${formatter.format(total / 1_000_000.0)}M"
            total / 1000.0 >= 1.0 -> "${formatter.format(total / 1000.0)}K"
            count >= dynamicContentConfigService.getReactionsMinimum() -> String.format("%d", count)
            else -> ""
        }
        textView.setText(text)
    }

    private fun playStateAnimation(
        lottieView: LottieAnimationView,
        animationRes: Int,
        animate: Boolean
    ) {
        // When idle, the animation plays only if animate is set and the view is visible; otherwise
        // the new resource is shown at its last frame.
        if (!lottieView.isAnimating) {
            lottieView.setAnimation(animationRes)
            if (animate && lottieView.visibility == View.VISIBLE) {
                lottieView.playAnimation()
            } else {
                lottieView.cancelAnimation()
                lottieView.setProgress(1f)
            }
        } else {
            // A running animation is stopped rather than restarted, and the new resource is shown
            // straight at its last frame.
            lottieView.cancelAnimation()
            lottieView.setAnimation(animationRes)
            lottieView.setProgress(1f)
        }
    }
}
