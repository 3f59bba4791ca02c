/*
 * Shows a tappable tag with a title, optional price text and an icon picked from the post action,
 * and animates it with a motion layout. bind fills the views and sets the click handler.
 * startAnimation stores the listener, shows the collapsed look, and three seconds later runs the
 * transition picked by the tag type. The expanded flag, which becomes true once that step runs,
 * decides what a click reports.
 */
package br.com.miretec.nortalin.cards.social.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.common.orFalse
import app.databinding2.MotionCardBinding
import app.ui.socialcard.LikeActionListener
import app.ui.socialcard.SocialPostAction
import resources.CardResources.COLLAPSED_BACKGROUND
import resources.CardResources.EXPANDED_BACKGROUND
import resources.CardResources.HIDDEN_ICON
import resources.CardResources.SHOWN_ICON
import resources.ViewIds.TRANSITION_COLLAPSE
import resources.ViewIds.TRANSITION_EXPAND
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding6.setBackgroundRes

class PriceTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Coroutines launched here run on the main thread, so they may touch views directly.
     */
    private val coroutineScope = MainScope()
    private val binding = MotionCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gates the transition in applyTagState; startAnimation sets it and pauseAnimation clears it.
     */
    private var animationRunning = false
    /**
     * A click while this is true only reports true to the listener.
     */
    private var expanded = false
    private var listener: LikeActionListener? = null
    private var tagType: SocialPostAction = SocialPostAction.Hidden

    private fun resetMotion() {
        binding.motionLayout.setTransitionListener(null)
        binding.motionLayout.progress = 0f
    }

    /**
     * Before expansion, a click reports false and runs the tag transition at once instead of
     * waiting for the delayed step.
     */
    private fun onTagClicked(view: View) {
        if (expanded) {
            listener?.onLikeChanged(true)
        } else {
            listener?.onLikeChanged(false)
            applyTagState()
        }
    }

    private fun applyTagState() {
        val transition = when (tagType) {
            is SocialPostAction.Hidden -> TRANSITION_EXPAND
            is SocialPostAction.Shown -> TRANSITION_COLLAPSE
        }
        val background = when (tagType) {
            is SocialPostAction.Hidden -> EXPANDED_BACKGROUND
            is SocialPostAction.Shown -> COLLAPSED_BACKGROUND
        }
        // This is set even when animationRunning is false, so a later click reports true without
        // any animation having played.
        expanded = true
        resetMotion()

        if (animationRunning) {
            binding.motionLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            binding.motionLayout.setTransition(transition)
            binding.motionLayout.setBackgroundRes(background)
            binding.motionLayout.transitionToEnd()
        }
    }

    /**
     * Both branches rewind to progress 0 with the collapsed background; only the not-expanded
     * branch first selects the collapse transition.
     */
    private fun resetTagState() {
        if (expanded) {
            binding.motionLayout.progress = 0f
            binding.motionLayout.setBackgroundRes(COLLAPSED_BACKGROUND)
        } else {
            binding.motionLayout.setTransition(TRANSITION_COLLAPSE)
            binding.motionLayout.progress = 0f
            binding.motionLayout.setBackgroundRes(COLLAPSED_BACKGROUND)
        }
    }

    fun bind(title: String?, maxLines: Int?, priceIsVisible: Boolean?, tagType: SocialPostAction) {
        this.tagType = tagType
        binding.valueView.text = title.orEmpty()
        // A null maxLines keeps the current limit, and a null priceIsVisible hides the price text.
        maxLines?.let {
            binding.valueView.maxLines = it
        }
        binding.socialTagPriceText.isVisible = priceIsVisible.orFalse()
        val icon = when (tagType) {
            is SocialPostAction.Shown -> SHOWN_ICON
            is SocialPostAction.Hidden -> HIDDEN_ICON
        }
        binding.iconView.setImageResource(icon)
        setOnClickListener(this::onTagClicked)
    }

    fun startAnimationOnce(listener: LikeActionListener) {
        // Runs only while no listener is stored; onDetachedFromWindow clears it, so a reattached
        // view can start again.
        if (hasNoListener()) {
            startAnimation(listener)
        }
    }

    fun startAnimation(listener: LikeActionListener) {
        this.listener = listener
        animationRunning = true
        expanded = false
        resetMotion()
        // For example, the collapsed look shows at once, and about 3000 ms later the tag
        // transitions unless animationRunning has been cleared by then.
        coroutineScope.launch {
            resetTagState()
            delay(3000L)
            applyTagState()
        }
    }

    override fun onDetachedFromWindow() {
        listener = null
        // The block runs as a posted main-thread task after this method returns, and cancel() ends
        // that block's own job.
        coroutineScope.launch {
            binding.motionLayout.setTransitionListener(null)
            coroutineContext.cancel()
        }
        super.onDetachedFromWindow()
    }

    private fun hasNoListener() = listener == null

    /**
     * The delayed step from startAnimation still runs after this, but it skips the transition
     * because animationRunning is now false.
     */
    fun pauseAnimation(): Job {
        return coroutineScope.launch {
            animationRunning = false
            binding.motionLayout.setTransitionListener(null)
            resetTagState()
            coroutineContext.cancel()
        }
    }
}
